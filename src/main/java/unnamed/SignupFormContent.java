/*
 * Draws the signup form into a composer: a heading, username and invite-code fields, an optional
 * registration-code banner, password and confirmation fields with visibility toggles, an error
 * line, the create button, a login link and a closing note. Field setters are remembered once per
 * slot. Handlers that capture session or navigator are rebuilt when those change. Each
 * rememberedValue call reads the next slot in call order, so these calls must keep their order
 * across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SignupFormContent implements ContentInvokable {
   public final LongState errorState;
   public final boolean anonymousSignup;
   public final StringState passwordState;
   public final StringState confirmVisibleState;
   public final AppViewModel navigator;
   public final String registrationCode;
   public final LongState submitEnabledState;
   public final CoroutineScope session;
   public final StringState usernameState;
   public final StringState confirmPasswordState;
   public final StringState passwordVisibleState;
   public final StringState inviteCodeState;

   public SignupFormContent(String registrationCode, boolean anonymousSignup, CoroutineScope session, AppViewModel navigator, StringState usernameState, StringState inviteCodeState, StringState passwordState, StringState passwordVisibleState, StringState confirmPasswordState, StringState confirmVisibleState, StringState errorState, StringState submitEnabledState) {
      this.registrationCode = registrationCode;
      this.anonymousSignup = anonymousSignup;
      this.session = session;
      this.navigator = navigator;
      this.usernameState = usernameState;
      this.inviteCodeState = inviteCodeState;
      this.passwordState = passwordState;
      this.passwordVisibleState = passwordVisibleState;
      this.confirmPasswordState = confirmPasswordState;
      this.confirmVisibleState = confirmVisibleState;
      this.errorState = errorState;
      this.submitEnabledState = submitEnabledState;
   }

   @Override
   public final Object renderSignup(Object scope, Object composer, Object changed) {
      UiComposer ui = (UiComposer) composer;
      int flags = (Integer) changed;
      // The second argument is false only when bit 4 of changed is set and bit 0 is clear: 16
      // gives false, while 17 or 0 give true. shouldExecute decides between drawing and
      // skipToGroupEnd.
      if (ui.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         ComposeUtils.SmallLabel("Hesap Oluştur", null, ui, 6);
         ComposeUtils.PlainText("Anonim ve şifreli — e-posta gerekmez.", null, ui, 6);

         StringState usernameState = this.usernameState;
         String username = (String) usernameState.getValue();
         Object usernameSetter = ui.rememberedValue();
         EmptyMarker empty = ComposeMarkers.EMPTY;
         // EMPTY means the slot holds nothing yet, so the setter is created once and reused on
         // later passes.
         if (usernameSetter == empty) {
            usernameSetter = new StateSetter(usernameState, (byte) 19);
            ui.updateRememberedValue(usernameSetter);
         }
         EmptyPlaceholder.TextInput(username, (ValueChangeHandler) usernameSetter, null, "Kullanıcı Adı", "anonim_kullanici (3-20 karakter)", false, false, false, 0.0F, false, 0, 6, null, null, ui, 27696, 48, 14308);

         StringState inviteCodeState = this.inviteCodeState;
         String inviteCode = (String) inviteCodeState.getValue();
         Object inviteCodeSetter = ui.rememberedValue();
         if (inviteCodeSetter == empty) {
            inviteCodeSetter = new StateSetter(inviteCodeState, (byte) 20);
            ui.updateRememberedValue(inviteCodeSetter);
         }
         EmptyPlaceholder.TextInput(inviteCode, (ValueChangeHandler) inviteCodeSetter, null, "Davet Kodu", "Arkadaşınızdan aldığınız kod", false, false, false, 0.0F, false, 0, 6, null, null, ui, 27696, 48, 14308);

         String registrationCode = this.registrationCode;
         if (registrationCode.length() > 0) {
            // Both branches open a replace group with their own key and close it right after, so
            // the slot structure has the same shape either way. The empty branch shares its key
            // with the other optional sections.
            ui.startReplaceGroup(1570450270);
            ComposeUtils.TextTitle("Bu ay açık kayıt kodu: " + registrationCode, null, 5, ui, 0, 2);
         } else {
            ui.startReplaceGroup(1567561349);
         }
         ui.endReplaceGroup(false);

         StringState passwordState = this.passwordState;
         String password = (String) passwordState.getValue();
         Object passwordSetter = ui.rememberedValue();
         if (passwordSetter == empty) {
            passwordSetter = new StateSetter(passwordState, (byte) 21);
            ui.updateRememberedValue(passwordSetter);
         }
         StringState passwordVisibleState = this.passwordVisibleState;
         // Masking is the negation of passwordVisibleState, read on each pass.
         EmptyPlaceholder.TextInput(password, (ValueChangeHandler) passwordSetter, null, "Şifre", "En az 8 karakter", false, false, false, 0.0F, !(Boolean) passwordVisibleState.getValue(), 0, 6, null, ComposeUtils.rememberSavedValue(2135181349, new ComposableLambda(passwordVisibleState, (byte) 1), ui), ui, 27696, 3120, 5604);

         boolean anonymousSignup = this.anonymousSignup;
         // The rule hint shows only when anonymousSignup is false and some password has been
         // typed.
         if (!anonymousSignup && ((String) passwordState.getValue()).length() > 0) {
            ui.startReplaceGroup(1571064907);
            ComposeUtils.TextTitle("Şifre en az 8 karakter; büyük harf, küçük harf ve rakam içermeli.", null, 5, ui, 6, 2);
         } else {
            ui.startReplaceGroup(1567561349);
         }
         ui.endReplaceGroup(false);

         StringState confirmPasswordState = this.confirmPasswordState;
         String confirmPassword = (String) confirmPasswordState.getValue();
         Object confirmSetter = ui.rememberedValue();
         if (confirmSetter == empty) {
            confirmSetter = new StateSetter(confirmPasswordState, (byte) 22);
            ui.updateRememberedValue(confirmSetter);
         }
         StringState confirmVisibleState = this.confirmVisibleState;
         boolean confirmHidden = !(Boolean) confirmVisibleState.getValue();
         CoroutineScope session = this.session;
         AppViewModel navigator = this.navigator;
         // Bitwise | instead of || so every changed call runs and records its argument for the
         // next comparison.
         boolean inputsChanged = ui.changed(anonymousSignup) | ui.changed(session) | ui.changed(navigator);
         Object submitHandler = ui.rememberedValue();
         // usernameRef and confirmRef are the username and confirmation states under another type,
         // read later for the length and match checks.
         LongState usernameRef = usernameState;
         LongState confirmRef = confirmPasswordState;
         // Only anonymousSignup, session and navigator trigger a rebuild. The state objects
         // captured beside them are not compared.
         if (inputsChanged || submitHandler == empty) {
            submitHandler = new SubmitHandler(anonymousSignup, session, usernameState, confirmPasswordState, passwordState, navigator, inviteCodeState);
            ui.updateRememberedValue(submitHandler);
         }
         EmptyPlaceholder.TextInput(confirmPassword, (ValueChangeHandler) confirmSetter, null, "Şifreyi Onayla", "Tekrar giriniz", false, false, false, 0.0F, confirmHidden, 0, 7, (ValueFactory) submitHandler, ComposeUtils.rememberSavedValue(-1211296218, new ComposableLambda(confirmVisibleState, (byte) 2), ui), ui, 27696, 3120, 1508);

         LongState errorState = this.errorState;
         String error = (String) errorState.getValue();
         // Shown only for a non-null, non-blank message.
         if (error != null && !StringUtils.isBlank(error)) {
            ui.startReplaceGroup(1571914958);
            String message = (String) errorState.getValue();
            Widgets.ErrorLabel(message, null, 0L, ThemeColors.error, null, null, false, ui, 3072, 118);
         } else {
            ui.startReplaceGroup(1567561349);
         }
         ui.endReplaceGroup(false);

         ModifierNodeKt.Spacer(4, ui, 6);
         int length = ((String) usernameRef.getValue()).length();
         LongState submitEnabledState = this.submitEnabledState;
         // Example: username abc, anonymousSignup true, matching passwords and submitEnabledState
         // false enable the button. A 2- or 21-character username, a mismatch, anonymousSignup
         // false or submitEnabledState true disables it.
         boolean canSubmit = 3 <= length && length < 21 && anonymousSignup
               && Equality.areEqual((String) confirmRef.getValue(), (String) passwordState.getValue())
               && !(Boolean) submitEnabledState.getValue();
         // The same flag that disables the button is passed as the loading argument.
         boolean loading = (Boolean) submitEnabledState.getValue();
         Object buttonStyle = ButtonDefaultsHolder.primary;
         boolean scopeChanged = ui.changed(session) | ui.changed(navigator);
         Object createAction = ui.rememberedValue();
         // Rebuilt when session or navigator changes. Unlike the submit handler, anonymousSignup
         // is not compared here.
         if (scopeChanged || createAction == empty) {
            createAction = new CreateAccountAction(session, navigator, usernameRef, passwordState, confirmRef, inviteCodeState, (byte) 0);
            ui.updateRememberedValue(createAction);
         }
         ChatScreenUtils.ActionIconButton("Hesap oluştur", (ValueFactory) createAction, buttonStyle, ButtonStyle.Solid, canSubmit, loading, null, ui, 3462, 192);

         boolean navigatorChanged = ui.changed(navigator);
         Object loginAction = ui.rememberedValue();
         // Depends only on navigator, so it is rebuilt only when navigator changes.
         if (navigatorChanged || loginAction == empty) {
            loginAction = new ChatActionTask(navigator, (byte) 18);
            ui.updateRememberedValue(loginAction);
         }
         ComposeUtils.LabeledValue("Hesabın var mı? ", "Giriş yap", (ValueFactory) loginAction, null, ui, 54);
         ComposeUtils.TextTitle("İlk kullanıcıdan sonra davet kodu zorunludur. Anahtarların bu cihazda üretilir; parolanı unutursan mesajlarına erişemezsin.", null, 0, ui, 0, 6);
      } else {
         // Nothing is drawn on this pass, and the composer keeps what the group produced before.
         ui.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
