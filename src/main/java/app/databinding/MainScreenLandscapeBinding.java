/*
 * Landscape variant of the main screen binding that takes all nineteen views already resolved and
 * forwards them unchanged to MainScreenBinding. Unlike the root-based bindings, its constructor
 * never calls mapBindings, setRootTag or invalidateAll(), so a new instance is not pending.
 * Pending state lives in one long flag under the instance lock. invalidateAll() sets it to 1 and
 * then requests a rebind, hasPendingBindings() is true for any nonzero value, and
 * executeBindings() sets it back to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telvodor.player.base.view.LiveHorizontalGridView;
import com.telvodor.player.base.view.LiveVerticalGridView;

public final class MainScreenLandscapeBinding extends MainScreenBinding {
	/**
	 * The static block fills this with 26 entries, with view ids as keys and slot indices 1 to 26
	 * as values.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Starts at 0, unlike the root-based bindings, so hasPendingBindings() is false until invalidateAll() runs.
	 */
	public long dirtyFlags;

	public MainScreenLandscapeBinding(DataBindingComponent component, View root, ImageButton backButton, View topDivider,
			View bottomDivider, ConstraintLayout contentLayout, ImageView logoImage,
			LiveVerticalGridView firstGrid, LiveVerticalGridView secondGrid,
			LiveHorizontalGridView rowGrid, LiveVerticalGridView thirdGrid, ScrollView scrollContainer,
			TextView titleText, TextView summaryText, TextView durationText, TextView ratingText,
			TextView genreText, TextView yearText, TextView castText, TextView descriptionText,
			ViewSwitcher contentSwitcher) {
		// Arguments pass through in the order received, so which view lands in which field depends
		// entirely on the caller's argument order.
		super(component, root, backButton, topDivider, bottomDivider, contentLayout, logoImage, firstGrid,
				secondGrid, rowGrid, thirdGrid, scrollContainer, titleText, summaryText, durationText, ratingText,
				genreText, yearText, castText, descriptionText, contentSwitcher);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any write uses this monitor, the same one hasPendingBindings() and executeBindings()
			// take, so the 64-bit value is never read half-written.
			dirtyFlags = 1L;
		}
		// requestRebind() runs after the monitor is released.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Example: a fresh instance has flags 0 and reports false. After invalidateAll() the
			// flags are 1 and it reports true. After executeBindings() it reports false again.
			return !(dirtyFlags == 0);
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	static {
		VIEW_ID_MAP.put(2131428376, 1);
		VIEW_ID_MAP.put(2131428378, 2);
		VIEW_ID_MAP.put(2131427773, 3);
		VIEW_ID_MAP.put(2131427471, 4);
		VIEW_ID_MAP.put(2131428304, 5);
		VIEW_ID_MAP.put(2131428103, 6);
		VIEW_ID_MAP.put(2131427598, 7);
		VIEW_ID_MAP.put(2131428104, 8);
		VIEW_ID_MAP.put(2131427599, 9);
		VIEW_ID_MAP.put(2131428389, 10);
		VIEW_ID_MAP.put(2131427774, 11);
		VIEW_ID_MAP.put(2131427851, 12);
		VIEW_ID_MAP.put(2131428308, 13);
		VIEW_ID_MAP.put(2131428343, 14);
		VIEW_ID_MAP.put(2131427852, 15);
		VIEW_ID_MAP.put(2131428353, 16);
		VIEW_ID_MAP.put(2131428351, 17);
		VIEW_ID_MAP.put(2131428318, 18);
		VIEW_ID_MAP.put(2131427786, 19);
		VIEW_ID_MAP.put(2131428300, 20);
		VIEW_ID_MAP.put(2131428145, 21);
		VIEW_ID_MAP.put(2131428315, 22);
		VIEW_ID_MAP.put(2131427853, 23);
		VIEW_ID_MAP.put(2131428107, 24);
		VIEW_ID_MAP.put(2131428114, 25);
		VIEW_ID_MAP.put(2131427811, 26);
	}
}
