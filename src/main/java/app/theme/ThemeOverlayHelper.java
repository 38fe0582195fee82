/*
 * Wraps a Context in a theme overlay read from a view's attributes, then re-applies the view's own
 * theme on top so that theme keeps priority over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {
	public static final int[] THEME_ATTRS = {android.R.attr.theme, com.telvodor.player.R.attr.theme};
	public static final int[] APPEARANCE_ATTRS = {com.telvodor.player.R.attr.materialThemeOverlay};
	
	public static Context applyThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// Reads materialThemeOverlay from the XML attributes, falling back to the default style
		// attribute and style resource; 0 means no overlay is set.
		TypedArray ta = context.obtainStyledAttributes(attrs, APPEARANCE_ATTRS, defStyleAttr, defStyleRes);
		int overlay = ta.getResourceId(0, 0);
		ta.recycle();
		// A wrapper that already carries the same overlay id is returned unchanged, so repeated
		// calls do not stack wrappers.
		boolean needsOverlay = !(context instanceof ContextThemeWrapper) || ((ContextThemeWrapper) context).getThemeResId() != overlay;
		if (overlay == 0 || !needsOverlay)
			return context;
		ContextThemeWrapper newContext = new ContextThemeWrapper(context, overlay);
		TypedArray themeResources = context.obtainStyledAttributes(attrs, THEME_ATTRS);
		// android:theme takes precedence over the app theme attribute. For example, android:theme
		// 0 and app theme T gives T, which is applied with force so its values overwrite the
		// overlay's.
		int theme = themeResources.getResourceId(0, 0);
		int themeRes = themeResources.getResourceId(1, 0);
		themeResources.recycle();
		if (theme == 0) {
			theme = themeRes;
		}
		if (theme != 0) {
			newContext.getTheme()
					  .applyStyle(theme, true);
		}
		return newContext;
	}
}
