/*
 * Android helpers that copy a vector image tree into mutable builders and cache the result per
 * composition. They also resolve an activity's declared parent into an Intent and parse date text
 * into UTC milliseconds. parseDate walks the tokens that findDelimiter marks off, fills the time,
 * day, month and year once each, and checks them all before building a calendar.
 * rememberVectorPainter reuses the remembered renderer until the font scale, the density or the
 * image cache key changes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Path;
import android.os.BaseBundle;
import android.os.Build;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class AndroidUtils {
   public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

   /**
    * Recursively copies each path child as a PathElement and each group child as a GroupBuilder,
    * with their style, trim and transform fields, inserting each at its source index. Children of
    * any other type are skipped.
    */
   public static final void copyVectorGroup(GroupBuilder target, ImageGroup source) {
      ArrayList children = source.children;
      int size = children.size();

      for(int i = 0; i < size; ++i) {
         ImageNode node = (ImageNode)children.get(i);
         if (node instanceof ImagePath) {
            PathElement pathBuilder = new PathElement();
            ImagePath vectorPath = (ImagePath)node;
            pathBuilder.name = vectorPath.name;
            pathBuilder.nameDirty = true;
            pathBuilder.invalidate();
            PathHolder pathHolder = pathBuilder.pathHolder;
            int fillType = vectorPath.fillType;
            // Fill type 1 maps to even-odd and every other value to winding.
            Path.FillType pathFillType = fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
            pathHolder.path.setFillType(pathFillType);
            pathBuilder.invalidate();
            pathBuilder.invalidate();
            pathBuilder.fillAlpha = vectorPath.fillAlpha;
            pathBuilder.invalidate();
            pathBuilder.strokeAlpha = vectorPath.strokeAlpha;
            pathBuilder.invalidate();
            pathBuilder.strokeLineWidth = vectorPath.strokeLineWidth;
            pathBuilder.invalidate();
            pathBuilder.strokeLineCap = vectorPath.strokeLineCap;
            pathBuilder.invalidate();
            pathBuilder.strokeLineJoin = vectorPath.strokeLineJoin;
            pathBuilder.styleDirty = true;
            pathBuilder.invalidate();
            pathBuilder.strokeLineMiter = vectorPath.strokeLineMiter;
            pathBuilder.styleDirty = true;
            pathBuilder.invalidate();
            pathBuilder.trimPathStart = vectorPath.trimPathStart;
            pathBuilder.styleDirty = true;
            pathBuilder.invalidate();
            pathBuilder.trimPathEnd = vectorPath.trimPathEnd;
            pathBuilder.styleDirty = true;
            pathBuilder.invalidate();
            pathBuilder.trimPathOffset = vectorPath.trimPathOffset;
            pathBuilder.trimDirty = true;
            pathBuilder.invalidate();
            pathBuilder.strokeColor = vectorPath.strokeColor;
            pathBuilder.trimDirty = true;
            pathBuilder.invalidate();
            pathBuilder.fillColor = vectorPath.fillColor;
            pathBuilder.trimDirty = true;
            pathBuilder.invalidate();
            target.insertChild(i, pathBuilder);
         } else if (node instanceof ImageGroup) {
            GroupBuilder groupBuilder = new GroupBuilder();
            ImageGroup vectorGroup = (ImageGroup)node;
            groupBuilder.name = vectorGroup.name;
            groupBuilder.invalidate();
            groupBuilder.rotation = vectorGroup.rotation;
            groupBuilder.transformDirty = true;
            groupBuilder.invalidate();
            groupBuilder.pivotX = vectorGroup.pivotX;
            groupBuilder.transformDirty = true;
            groupBuilder.invalidate();
            groupBuilder.pivotY = vectorGroup.pivotY;
            groupBuilder.transformDirty = true;
            groupBuilder.invalidate();
            groupBuilder.scaleX = vectorGroup.scaleX;
            groupBuilder.transformDirty = true;
            groupBuilder.invalidate();
            groupBuilder.scaleY = vectorGroup.scaleY;
            groupBuilder.transformDirty = true;
            groupBuilder.invalidate();
            groupBuilder.translateX = vectorGroup.translateX;
            groupBuilder.transformDirty = true;
            groupBuilder.invalidate();
            groupBuilder.translateY = vectorGroup.translateY;
            groupBuilder.transformDirty = true;
            groupBuilder.invalidate();
            groupBuilder.clipPathData = vectorGroup.clipPathData;
            groupBuilder.clipDirty = true;
            groupBuilder.invalidate();
            // A group's children are filled before the group is inserted, so the parent always
            // receives a complete subtree.
            copyVectorGroup(groupBuilder, vectorGroup);
            target.insertChild(i, groupBuilder);
         }
      }

   }

   /**
    * Returns the first index whose character class matches. With invert false it stops at a date
    * character, meaning a digit, a letter, a colon, a control character other than tab or a
    * non-ASCII character; with invert true it stops at any other character. If nothing matches it
    * returns endIndex. For example, in "Mon, 01" the false search from 0 returns 0, and the true
    * search from 1 returns the comma at 3.
    */
   public static int findDelimiter(int startIndex, int endIndex, String input, boolean invert) {
      for (int i = startIndex; i < endIndex; ++i) {
         char ch = input.charAt(i);
         boolean dateCharacter = ch < ' ' && ch != '\t' || ch >= '\u007f' || '0' <= ch && ch < ':'
               || 'a' <= ch && ch < '{' || 'A' <= ch && ch < '[' || ch == ':';
         if (dateCharacter == !invert) {
            return i;
         }
      }

      return endIndex;
   }

   /**
    * Returns null when no parent is declared. If the parent declares a parent of its own, a plain
    * explicit Intent is returned. Otherwise makeMainActivity builds the Intent as a main entry
    * point.
    */
   public static Intent getParentActivityIntent(Context context, ComponentName componentName) {
      String parentActivityName = getParentActivityName(context, componentName);
      if (parentActivityName == null) {
         return null;
      } else {
         ComponentName parentComponentName = new ComponentName(componentName.getPackageName(), parentActivityName);
         return getParentActivityName(context, parentComponentName) == null ? Intent.makeMainActivity(parentComponentName) : (new Intent()).setComponent(parentComponentName);
      }
   }

   /**
    * Reads the platform parentActivityName first and falls back to the support meta-data key. A
    * value that begins with '.' is relative and gets the app's package name prepended. Any
    * failure, including an unknown component, is rethrown unchanged through sneakyThrow.
    */
   public static String getParentActivityName(Context context, ComponentName componentName) {
      try {
         int metaDataFlag = Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072;
         ActivityInfo activity = context.getPackageManager().getActivityInfo(componentName, metaDataFlag);
         String activityName = activity.parentActivityName;
         if (activityName != null) {
            return activityName;
         } else {
            BaseBundle metaData = activity.metaData;
            if (metaData == null) {
               return null;
            } else {
               activityName = metaData.getString("android.support.PARENT_ACTIVITY");
               return activityName == null ? null : (activityName.charAt(0) == '.' ? context.getPackageName() + activityName : activityName);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Parses the first length characters of text. Each token between delimiters is tested against
    * the time, day, month and year patterns in that order, and each field is taken only from its
    * first match. Two-digit years map to 1970 through 2099, so 99 becomes 1999 and 23 becomes
    * 2023. A missing field or an out-of-range value fails the requirement. The non-lenient
    * calendar also rejects impossible dates, such as day 31 of a 30-day month, when the millis are
    * computed.
    */
   public static long parseDate(int length, String text) {
      int delimiterOffset = findDelimiter(0, length, text, false);
      Matcher matcher = DatePatterns.TIME.matcher(text);
      int year = -1;
      int hour = -1;
      int dayOfMonth = -1;
      int month = -1;
      int minute = -1;
      int second = -1;
      int end;

      for (; delimiterOffset < length; delimiterOffset = findDelimiter(end, length, text, false)) {
         end = findDelimiter(delimiterOffset + 1, length, text, true);
         matcher.region(delimiterOffset, end);
         if (hour == -1 && matcher.usePattern(DatePatterns.TIME).matches()) {
            hour = Integer.parseInt(matcher.group(1));
            minute = Integer.parseInt(matcher.group(2));
            second = Integer.parseInt(matcher.group(3));
         } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY).matches()) {
            dayOfMonth = Integer.parseInt(matcher.group(1));
         } else if (month == -1 && matcher.usePattern(DatePatterns.MONTH).matches()) {
            String monthName = matcher.group(1).toLowerCase(Locale.US);
            String monthPattern = DatePatterns.MONTH.pattern();
            // every month name takes four characters of the month pattern
            month = StringSearch.indexOf(monthPattern, monthName, 0, false, 6) / 4;
         } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR).matches()) {
            year = Integer.parseInt(matcher.group(1));
         }

         // Steps past the delimiter that ended this token before the search for the next token's
         // start.
         ++end;
      }

      if (70 <= year && year < 100) {
         year += 1900;
      }

      if (year >= 0 && year < 70) {
         year += 2000;
      }

      if (year < 1601 || month == -1 || dayOfMonth < 1 || dayOfMonth >= 32 || hour < 0 || hour >= 24
            || minute < 0 || minute >= 60 || second < 0 || second >= 60) {
         Checks.failArgument("Failed requirement.");
         return 0L;
      }

      Calendar calendar = new GregorianCalendar(TimeZones.UTC);
      calendar.setLenient(false);
      // Calendar fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
      // MINUTE, SECOND and MILLISECOND. MONTH is zero-based, hence month - 1.
      calendar.set(1, year);
      calendar.set(2, month - 1);
      calendar.set(5, dayOfMonth);
      calendar.set(11, hour);
      calendar.set(12, minute);
      calendar.set(13, second);
      calendar.set(14, 0);
      return calendar.getTimeInMillis();
   }

   /**
    * Builds a VectorRenderer only when nothing is remembered yet, when the density changes or when
    * the packed key changes; that key holds the image cache key in the high 32 bits and the font
    * scale in the low 32 bits.
    * Otherwise the remembered renderer is returned as is.
    */
   public static final VectorRenderer rememberVectorPainter(VectorImage image, RecomposeContext composer) {
      DisplayDensity density = (DisplayDensity)composer.consume(CompositionLocalKeys.DENSITY);
      float cacheKey = image.cacheKey;
      float fontScale = density.getFontScale();
      long keyBits = Float.floatToRawIntBits(cacheKey);
      // both floats packed into one long, plus the pixel size of one unit, serve as the remember key
      boolean invalid = composer.changed(Float.floatToRawIntBits(fontScale) & 0xffffffffL | keyBits << 32)
            | composer.changed((long) Float.floatToRawIntBits(density.toPx(1f)));
      Object it = composer.rememberedValue();
      if (invalid || it == SlotMarkers.EMPTY) {
         GroupBuilder root = new GroupBuilder();
         copyVectorGroup(root, image.root);
         float viewportWidth = image.viewportWidth;
         float viewportHeight = image.viewportHeight;
         float widthPx = density.toPx(viewportWidth);
         float heightPx = density.toPx(viewportHeight);
         // Packs the pixel width into the high 32 bits and the height into the low 32 bits as raw
         // float bits; the lines below unpack them.
         long viewportSize = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
         float intrinsicWidth = image.intrinsicWidth;
         float intrinsicHeight = image.intrinsicHeight;
         // A NaN intrinsic size falls back to the viewport size converted to pixels.
         float width = Float.isNaN(intrinsicWidth) ? Float.intBitsToFloat((int) (viewportSize >> 32)) : intrinsicWidth;
         float height = Float.isNaN(intrinsicHeight) ? Float.intBitsToFloat((int) (viewportSize & 0xffffffffL)) : intrinsicHeight;
         long size = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
         VectorRenderer renderer = new VectorRenderer(root);
         String name = image.name;
         long tintColor = image.tintColor;
         int tintBlendMode = image.tintBlendMode;
         // A tintColor of 16L gives no filter.
         TintFilter tintFilter = tintColor != 16L ? new TintFilter(tintBlendMode, tintColor) : null;
         boolean autoMirror = image.autoMirror;
         SizeValue viewportValue = new SizeValue(viewportSize);
         renderer.size.setValue(viewportValue);
         renderer.autoMirror.setValue(autoMirror);
         VectorRenderState state = renderer.vectorState;
         state.tintFilter.setValue(tintFilter);
         state.viewportSize.setValue(new SizeValue(size));
         state.name = name;
         composer.updateRememberedValue(renderer);
         it = renderer;
      }

      return (VectorRenderer) it;
   }

   /**
    * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
    * pass through unchanged. The RuntimeException return type only lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
