/*
 * Builds the settings screen by adding keyed sections to a SectionScope in the order they should
 * appear. render always adds an optional error banner, the header, a notice and the tab row. It
 * then reads the selected SettingsTab and appends one body: general settings for ordinal 0, invite
 * codes for 1, the device list for 2, and the imha sections for 3. All nineteen fields are
 * captured once in the constructor and only read here. The WritableState values are read at render
 * time, so each call reflects what they hold at that moment.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsPageRenderer implements Function1 {
    public final SectionContent accountSettings;
    public final SectionContent appLockSettings;
    public final AppViewModel appViewModel;
    /**
     * When true, tab 0 is drawn as one "accountWide" section holding all nine settings contents;
     * when false, each content becomes its own row.
     */
    public final boolean accountWide;
    public final SectionContent backupSettings;
    public final SectionContent coverSettings;
    public final WritableState devActions;
    public final WritableState devState;
    public final WritableState imhaState;
    /**
     * Its value is read as a Number and widened to long for DeviceResetSection in the device tab.
     */
    public final WritableState inviteCount;
    /**
     * Its value is cast to DeviceListState and drives the whole device tab.
     */
    public final WritableState inviteState;
    public final SectionContent logoutAllSettings;
    public final SectionContent logoutSettings;
    /**
     * Passed unchanged to the InviteItemSection built for the invite list in tab 1.
     */
    public final Function1 nestedRenderer;
    public final SectionContent languageSettings;
    public final UserProfile profileState;
    public final WritableState tabSelection;
    public final SectionContent tourSettings;
    public final SectionContent updateSettings;

    public SettingsPageRenderer(AppViewModel appViewModel, boolean accountWide, UserProfile profileState, WritableState tabSelection, SectionContent accountSettings, SectionContent languageSettings, SectionContent updateSettings, SectionContent tourSettings, SectionContent logoutSettings, SectionContent logoutAllSettings, SectionContent appLockSettings, SectionContent coverSettings, SectionContent backupSettings, Function1 nestedRenderer, WritableState inviteState, WritableState inviteCount, WritableState devState, WritableState devActions, WritableState imhaState) {
        this.appViewModel = appViewModel;
        this.accountWide = accountWide;
        this.profileState = profileState;
        this.tabSelection = tabSelection;
        this.accountSettings = accountSettings;
        this.languageSettings = languageSettings;
        this.updateSettings = updateSettings;
        this.tourSettings = tourSettings;
        this.logoutSettings = logoutSettings;
        this.logoutAllSettings = logoutAllSettings;
        this.appLockSettings = appLockSettings;
        this.coverSettings = coverSettings;
        this.backupSettings = backupSettings;
        this.nestedRenderer = nestedRenderer;
        this.inviteState = inviteState;
        this.inviteCount = inviteCount;
        this.devState = devState;
        this.devActions = devActions;
        this.imhaState = imhaState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument, and getClass makes a null
        // scope fail with NullPointerException before any section is added.
        SectionScope sectionScope = (SectionScope) obj;
        sectionScope.getClass();
        AppViewModel appViewModel = this.appViewModel;
        String str = appViewModel.errorMessage();
        // Null, empty and whitespace-only messages add nothing; because this runs first, a real
        // error appears above the header.
        if (str != null && !StringUtils.isBlank(str)) {
            ErrorMessageAction errorText = new ErrorMessageAction(str, (byte) 8);
            SectionScope.section(sectionScope, "err", new SectionContent(522518384, true, errorText));
        }
        Task headerSection = new Task(this.profileState, (byte) 1);
        // The header, notice and tab sections are added on every call, whatever tab is selected,
        // so they stay visible when switching tabs.
        SectionScope.section(sectionScope, "head", new SectionContent(-330981099, true, headerSection));
        NoticeSection noticeSection = new NoticeSection(appViewModel, (byte) 1);
        SectionScope.section(sectionScope, "v2-notice", new SectionContent(568199500, true, noticeSection));
        WritableState writableState = this.tabSelection;
        ShowScreenAction stateSection = new ShowScreenAction(writableState, (byte) 3);
        SectionScope.section(sectionScope, "tabs", new SectionContent(-1534254003, true, stateSection));
        // The ordinal, not the enum constant, picks the branch, so adding or reordering
        // SettingsTab constants changes which body each tab shows; ordinal 0 is handled in the
        // final else.
        int ordinal = ((SettingsTab) writableState.getValue()).ordinal();
        if (ordinal != 0) {
            WritableState writableState2 = this.inviteCount;
            WritableState writableState3 = this.inviteState;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // An ordinal above 3 logs and returns null instead of Unit.INSTANCE,
                        // leaving the shared sections already added with no body after them.
                        Logger2.logUnexpected();
                        return null;
                    }
                    // The pending-requests state is read as a String and, like the top banner,
                    // shown only when non-null and not blank, under its own key "delErr".
                    String str2 = (String) appViewModel.selectedFile.getValue();
                    if (str2 != null && !StringUtils.isBlank(str2)) {
                        ErrorMessageAction errorText2 = new ErrorMessageAction(str2, (byte) 9);
                        SectionScope.section(sectionScope, "delErr", new SectionContent(1580616143, true, errorText2));
                    }
                    SectionScope.section(sectionScope, "imhaWarn", ShapeUtils.imhaWarning);
                    ShowScreenAction stateSection2 = new ShowScreenAction(this.imhaState, (byte) 4);
                    SectionScope.section(sectionScope, "imhaPw", new SectionContent(-1736777045, true, stateSection2));
                    // The button receives the view model together with the same imhaState the
                    // imhaPw section was built from, so both work on one shared state.
                    DispatchLambda dispatchLambda = new DispatchLambda(appViewModel, this.imhaState, (byte) 8);
                    SectionScope.section(sectionScope, "imhaBtn", new SectionContent(-1158010900, true, dispatchLambda));
                } else {
                    // The device snapshot and the Number value are read once here; every section
                    // below is built from this same snapshot, even if the states change during the
                    // render.
                    DeviceListState deviceListState = (DeviceListState) writableState3.getValue();
                    long longValue = ((Number) writableState2.getValue()).longValue();
                    StateProviderLambda stateProviderLambda = new StateProviderLambda(this.devState, (byte) 22);
                    StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this.devActions, (byte) 6);
                    ActionSource actionSource = new ActionSource(appViewModel, (byte) 29);
                    // Fails with NullPointerException if the state holds null, before any device
                    // section is added.
                    deviceListState.getClass();
                    List list = deviceListState.registeredDevices;
                    boolean z = deviceListState.authenticated;
                    SectionScope.section(sectionScope, "dev-intro", DeviceSections.intro);
                    String str3 = deviceListState.errorMessage;
                    if (str3 != null) {
                        ErrorMessageAction errorText3 = new ErrorMessageAction(str3, (byte) 8);
                        SectionScope.section(sectionScope, "dev-err", new SectionContent(-1065570080, true, errorText3));
                    }
                    // start selects exactly one of "dev-nomgr" or "dev-root", and also decides
                    // below whether the reset label and reset section follow the device entries.
                    if (!z) {
                        SectionScope.section(sectionScope, "dev-nomgr", DeviceSections.noManager);
                    }
                    if (z) {
                        SectionScope.section(sectionScope, "dev-root", DeviceSections.root);
                    }
                    // An empty list adds the "dev-empty" notice and the loop below then adds
                    // nothing; a non-empty list adds one section per entry in list order.
                    if (list.isEmpty()) {
                        SectionScope.section(sectionScope, "dev-empty", DeviceSections.empty);
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        DeviceKey deviceEntry = (DeviceKey) it.next();
                        // Each key is the entry's deviceclass with the "dev-" prefix, so keys are
                        // distinct only when the deviceclass values are distinct.
                        String withPrefix = ClassRegistry.withPrefix(deviceEntry.deviceId, "dev-");
                        DeviceSection deviceSection = new DeviceSection(deviceEntry, deviceListState, stateProviderLambda, (byte) 0);
                        SectionScope.section(sectionScope, withPrefix, new SectionContent(910112309, true, deviceSection));
                    }
                    // The open device requests follow the devices, each with its code, approve and deny.
                    for (Object request : deviceListState.deviceRequests) {
                        DeviceRequestSection requestSection = new DeviceRequestSection((DeviceRequestUi) request, deviceListState, appViewModel.devices);
                        SectionScope.section(sectionScope, "req-" + ((DeviceRequestUi) request).requestId, new SectionContent(-1206433370, true, requestSection));
                    }
                    if (z) {
                        SectionScope.section(sectionScope, "dev-reset-label", DeviceSections.resetLabel);
                        DeviceResetSection deviceResetSection = new DeviceResetSection(deviceListState, stateUpdateLambda, longValue, actionSource);
                        SectionScope.section(sectionScope, "dev-reset", new SectionContent(1880611211, true, deviceResetSection));
                    }
                }
            } else {
                SettingsSectionComposable noticeSection2 = new SettingsSectionComposable(appViewModel, (byte) 4);
                SectionScope.section(sectionScope, "inviteNew", new SectionContent(-854103178, true, noticeSection2));
                List list2 = appViewModel.getFriendItems();
                // i counts codes that are neither used nor expired; the i < 0 test catches int
                // overflow past Integer.MAX_VALUE and throws via Collections2. Example: codes
                // [active, used, expired, active] give i = 2, so no limit notice; one more active
                // code gives 3.
                int i = 0;
                if (list2 == null || !list2.isEmpty()) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        InviteCode inviteCode = (InviteCode) it2.next();
                        if (!inviteCode.isUsed) {
                            if (inviteCode.isExpired) {
                                continue;
                            } else {
                                i++;
                                if (i < 0) {
                                    Collections2.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                }
                // Three or more active codes add the limit notice, while the invite list itself is
                // still shown below it.
                if (i >= 3) {
                    SectionScope.section(sectionScope, "inviteLimit", ShapeUtils.inviteLimitNotice);
                }
                // With no codes at all the empty notice replaces the list; otherwise the codes are
                // added as one items call.
                if (appViewModel.getFriendItems().isEmpty()) {
                    SectionScope.section(sectionScope, "inviteEmpty", ShapeUtils.inviteEmptyNotice);
                } else {
                    List<InviteCode> list3 = appViewModel.getFriendItems();
                    ItemKeyProvider inviteHeaderFactory = new ItemKeyProvider(null, (byte) 29);
                    ItemKeyProvider inviteGridSection = new ItemKeyProvider(inviteHeaderFactory, list3, (byte) 16);
                    ItemKeyProvider inviteKeySection = new ItemKeyProvider(list3, (byte) 12);
                    ListSectionAction inviteItemSection = new ListSectionAction(list3, this.nestedRenderer::invoke, (byte) 2);
                    // Item count, keys and item content all come from list3, so each of the size
                    // items gets its key and content from the same position.
                    int size = list3.size();
                    sectionScope.items(size, inviteGridSection, inviteKeySection, new SectionContent(802480018, true, inviteItemSection));
                }
            }
        } else {
            boolean z2 = this.accountWide;
            SectionContent sectionContent2 = this.logoutSettings;
            SectionContent sectionContent3 = this.appLockSettings;
            SectionContent sectionContent4 = this.backupSettings;
            SectionContent sectionContent5 = this.accountSettings;
            SectionContent sectionContent6 = this.languageSettings;
            SectionContent sectionContent7 = this.updateSettings;
            SectionContent sectionContent8 = this.tourSettings;
            SectionContent sectionContent9 = this.logoutAllSettings;
            SectionContent sectionContent10 = this.coverSettings;
            if (z2) {
                // The argument order here differs from the field order: account, language, update,
                // tour, logout, logout-all, app lock, cover, backup.
                AccountWideSection accountWideSection = new AccountWideSection(sectionContent5, sectionContent6, sectionContent7, sectionContent8, sectionContent2, sectionContent9, sectionContent3, sectionContent10, sectionContent4);
                SectionScope.section(sectionScope, "accountWide", new SectionContent(1692882664, true, accountWideSection));
            } else {
                // Rows are added in this order and appear that way; the keys do not follow the
                // field names, e.g. accountSettings goes under "pic" and languageSettings under
                // "about".
                ActionSection actionSection = new ActionSection((byte) 1);
                SectionScope.section(sectionScope, "lang", new SectionContent(1604691377, true, actionSection));
                ActionSection actionSection2 = new ActionSection((byte) 0);
                SectionScope.section(sectionScope, "editLabel", new SectionContent(-1311323032, true, actionSection2));
                SettingsRowSection settingsRowSection = new SettingsRowSection(sectionContent5, (byte) 7);
                SectionScope.section(sectionScope, "pic", new SectionContent(897801449, true, settingsRowSection));
                SettingsRowSection settingsRowSection2 = new SettingsRowSection(sectionContent6, (byte) 8);
                SectionScope.section(sectionScope, "about", new SectionContent(-1188041366, true, settingsRowSection2));
                SettingsRowSection settingsRowSection3 = new SettingsRowSection(sectionContent3, (byte) 9);
                SectionScope.section(sectionScope, "applock", new SectionContent(1021083115, true, settingsRowSection3));
                SettingsRowSection settingsRowSection4 = new SettingsRowSection(sectionContent10, (byte) 1);
                SectionScope.section(sectionScope, "cover", new SectionContent(-1064759700, true, settingsRowSection4));
                SettingsRowSection settingsRowSection5 = new SettingsRowSection(sectionContent4, (byte) 2);
                SectionScope.section(sectionScope, "backup", new SectionContent(1144364781, true, settingsRowSection5));
                SettingsRowSection settingsRowSection6 = new SettingsRowSection(sectionContent7, (byte) 3);
                SectionScope.section(sectionScope, "updateCheck", new SectionContent(-941478034, true, settingsRowSection6));
                SettingsRowSection settingsRowSection7 = new SettingsRowSection(sectionContent8, (byte) 4);
                SectionScope.section(sectionScope, "tour", new SectionContent(1267646447, true, settingsRowSection7));
                SettingsRowSection settingsRowSection8 = new SettingsRowSection(sectionContent2, (byte) 5);
                SectionScope.section(sectionScope, "logout", new SectionContent(-818196368, true, settingsRowSection8));
                SettingsRowSection settingsRowSection9 = new SettingsRowSection(sectionContent9, (byte) 6);
                SectionScope.section(sectionScope, "logoutAll", new SectionContent(-160054614, true, settingsRowSection9));
                ScreenContentLambda screenContentLambda = new ScreenContentLambda((byte) 28);
                // The version row is added last, after the logout rows, and takes no settings
                // content.
                SectionScope.section(sectionScope, "version", new SectionContent(2049069867, true, screenContentLambda));
            }
        }
        // Every handled tab ends here with Unit.INSTANCE; only the unknown-ordinal path returns
        // null.
        return Unit.INSTANCE;
    }
}
