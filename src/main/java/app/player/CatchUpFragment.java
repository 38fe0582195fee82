/*
 * Shows a channel's catch-up programmes as a row of days above a list of that day's events.
 * onCreate finds the channel by name in Realm. onCreateView then builds both lists, switches the
 * flipper to its next child and requests the channel's catch-up EPG, passing this fragment along
 * for the result. invoke hands the result to populateCatchUp, which groups the events into one
 * CatchupModel per calendar day, selects today and its now-playing event, fills both adapters and
 * shows that event's details. dayIndex and epgIndex are shared by the population code, handleKey's
 * D-pad focus moves and showEpgDetails.
 */
package app.player;

import util.ImageLoader;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SelectionAdapter;
import app.callback.ResultCallback;
import app.database.AppDatabase;
import app.databinding.FragmentCatchUpBinding;
import app.filter.BaseFragment;
import app.playlist.AddPlaylistCallback;
import app.network.ApiClient;
import com.telvodor.player.db.AppPreferences;
import app.core.DeviceUtils;
import util.AppUtils;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.CatchupModel;
import com.telvodor.player.models.EPGChannel;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class CatchUpFragment extends BaseFragment implements ResultCallback {
	/**
	 * Null outside the view lifecycle, because onDestroyView clears it. Code that can run late,
	 * such as animator callbacks, must allow for that.
	 */
	public FragmentCatchUpBinding binding;
	public AppPreferences session;
	public List<CatchUpEpg> epgEvents;
	/**
	 * One CatchupModel per calendar day, in the order the events arrived. It is rebuilt on every
	 * populateCatchUp call.
	 */
	public ArrayList catchupDays;

	public SelectionAdapter dayAdapter;
	public SelectionAdapter epgAdapter;
	/**
	 * Used both to group events by day and to find today, so both comparisons depend on these
	 * exact strings in the default locale and time zone.
	 */
	public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");
	public final SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");

	public EPGChannel channel;

	public ObjectAnimator scrollAnimator;
    /**
     * Snapshot of dayIndex and epgIndex taken in onCreateView before any data arrives, so it holds
     * -1, -1 on a first creation.
     */
    public final int[] savedPositions = new int[] {-1, -1};
	/**
	 * Both indices stay -1 until populateCatchUp sets them. epgIndex indexes epgEvents, and
	 * dayIndex indexes catchupDays.
	 */
	public int dayIndex = -1;
	public int epgIndex = -1;

	@Override
	public final void onDestroyView() {
		super.onDestroyView();

		// cancel runs before removeAllListeners so the listeners still receive their cancel and
		// end callbacks while binding is non-null. Only after that is binding cleared.
		if (scrollAnimator != null) {
			scrollAnimator.cancel();
			scrollAnimator.removeAllListeners();
			scrollAnimator = null;
		}

		binding = null;
	}
	@Override
	public final boolean handleKey(KeyEvent keyEvent) {
		// Only key-down events are handled. A return of true consumes the key, and any case that
		// does not return true falls through to false.
		if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
			int keyCode = keyEvent.getKeyCode();
			switch (keyCode) {
				case KeyEvent.KEYCODE_BACK -> {
					getParentFragmentManager().popBackStack();
					return true;
				}

				case KeyEvent.KEYCODE_DPAD_LEFT -> {
					// On the first day with the day row focused, the key is consumed so focus
					// cannot leave the row. From the event list, left and right both jump back to
					// the day row at dayIndex.
					if (dayIndex == 0 && binding.dayList.hasFocus()) {
						return true;
					} else if (binding.epgList.hasFocus()) {
						binding.dayList.requestFocus();
						binding.dayList.setSelectedPosition(dayIndex);
						return true;
					}
				}
				case KeyEvent.KEYCODE_DPAD_RIGHT -> {
					if (binding.epgList.hasFocus()) {
						binding.dayList.requestFocus();
						binding.dayList.setSelectedPosition(dayIndex);
						return true;
					}
				}
				case KeyEvent.KEYCODE_DPAD_UP -> {
					// Up from the first event returns to the day row, and up inside the day row is
					// consumed. Down from the day row enters the event list at row 0, not at
					// epgIndex.
					if (binding.epgList.hasFocus() && epgIndex == 0) {
						binding.dayList.requestFocus();
						binding.dayList.setSelectedPosition(dayIndex);
						return true;
					} else if (binding.dayList.hasFocus()) {
						return true;
					}
				}

				case KeyEvent.KEYCODE_DPAD_DOWN -> {
					if (binding.dayList.hasFocus()) {
						binding.epgList.requestFocus();
						binding.epgList.setSelectedPosition(0);
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Requires epgEvents to be set and epgIndex to be within it. The title and description are
	 * base64-decoded before display.
	 */
	public final void showEpgDetails() {
		CatchUpEpg catchUp = epgEvents.get(epgIndex);
		binding.title.setText(AppUtils.decodeBase64(catchUp.getTitle()));

		binding.timeLayout.setVisibility(View.VISIBLE);
		// Timestamps are in seconds, and 1000L makes the product a long. For example,
		// 1,700,000,000 × 1000 would overflow an int.
		binding.startTime.setText(AppUtils.formatDateWithDot(catchUp.getStart_timestamp() * 1000L));
		binding.endTime.setText(AppUtils.formatDateWithDot(catchUp.getStop_timestamp() * 1000L));

		binding.durationLayout.setVisibility(View.VISIBLE);
		binding.duration.setText(catchUp.getReadableDuration());
		binding.description.setText(AppUtils.decodeBase64(catchUp.getDescription()));
		// Posted so the action runs after this call returns and the new text has been set.
		binding.scrollView.post(new DeferredAction(0, this));
    }
	@Override
	public final void onCreate(Bundle data) {
		super.onCreate(data);
		// channel is only set when arguments are present. onCreateView reads channel.getName() without a null
		// check.
		if (getArguments() != null) {
			AppDatabase database = AppDatabase.getInstance();
			String name = getArguments().getString("name");
			// findFirst gives the first channel whose name equals the argument. If none matches,
			// channel stays null.
			RealmQuery query = database.realm.where(EPGChannel.class);
			query.equalTo("name", name);
			channel = (EPGChannel) query.findFirst();
        }
	}
	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		binding = (FragmentCatchUpBinding) DataBindingUtil.inflate(layoutInflater, 2131624006, viewGroup, false);
		session = AppPreferences.getInstance();
		// On TV the lists are set to one row or column without looping, and they keep focus across
		// layouts. On other devices they get a horizontal linear manager and a one-column grid
		// manager.
		if (DeviceUtils.isTv()) {
			binding.dayList.setNumRows(1);
			binding.dayList.setLoop(false);
			binding.dayList.setPreserveFocusAfterLayout(true);

			binding.epgList.setNumColumns(1);
			binding.epgList.setLoop(false);
			binding.epgList.setPreserveFocusAfterLayout(true);

		} else {
			binding.dayList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
			binding.epgList.setLayoutManager(new GridLayoutManager(getContext(), 1));
		}

		binding.backButton.setOnClickListener(new ClickDispatcher(0, this));

		binding.channelName.setText(channel.getName());

        ImageLoader.load(getContext(), binding.channelIcon, channel.getStream_icon(), R.drawable.logo, R.drawable.logo);

		// Both adapters start empty. populateCatchUp later assigns their items and selected fields
		// directly.
		dayAdapter = new SelectionAdapter(new ArrayList<>(), new CatchupCallback(this, 0), 0);
		binding.dayList.setAdapter(dayAdapter);

        epgAdapter = new SelectionAdapter(new ArrayList<>(), new CatchupCallback(this, 1), 4);
		binding.epgList.setAdapter(epgAdapter);

		savedPositions[0] = dayIndex;
		savedPositions[1] = epgIndex;

		// Switches the flipper to its next child while the request is pending. showPrevious undoes
		// it, either in the catch block or in populateCatchUp.
		binding.flipper.showNext();
        try {
			// The request is asynchronous. The catch only handles exceptions thrown while building
			// or enqueueing it.
			ApiClient.create(session.getServerUrl())
				.getCatchUpEpg(session.getUsername(), session.getPassword(), channel.getStream_id())
				.enqueue(new AddPlaylistCallback(1, this));
		} catch (Exception e) {
			Toast.makeText(getContext(), MyApp.labels.getNo_epg_avaliable(), Toast.LENGTH_SHORT).show();
			binding.flipper.showPrevious();
		}

		return binding.getRoot();
	}

	/** The channel's programmes from the portal (null when the request failed). */
	@Override
	public Object invoke(Object result) {
		// A null result becomes an empty list, which leads populateCatchUp to restore the flipper
		// and show the "no EPG" toast.
		populateCatchUp(this, result != null ? (List) result : new ArrayList());
		return null;
	}

	// Groups the events by day, then selects today and its current programme
	public static void populateCatchUp(CatchUpFragment fragment, List catchUps) {
		fragment.catchupDays = new ArrayList<>();
		int count = 0;
		List catchupEpgGroupList = new ArrayList<>();
		String currentDay = null;
		String currentDayOfWeek = null;
        // A day closes when an event's date string differs from the current one, so events are
        // expected in start order. For events on days A, A, B: the first event opens A, and the
        // third closes A and opens B. Then count reaches 3 and B is added, giving two groups.
        for (Iterator iterator = catchUps.iterator(); iterator.hasNext(); ) {
			CatchUpEpg catchUpEpg = (CatchUpEpg) iterator.next();
			++count;

			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(catchUpEpg.getStart_timestamp() * 1000L);
			String day = fragment.dateFormat.format(calendar.getTime());
			SimpleDateFormat simpleDayFormat = fragment.dayFormat;

            if (currentDay == null) {
				currentDayOfWeek = simpleDayFormat.format(calendar.getTime());
				catchupEpgGroupList = new ArrayList<>();
				currentDay = day;
			}

			if (!day.equals(currentDay)) {
				CatchupModel catchupModel = new CatchupModel();
				catchupModel.setName(currentDay);
				catchupModel.setDayofweek(currentDayOfWeek);
				catchupModel.setEpgEvents(catchupEpgGroupList);
				fragment.catchupDays.add(catchupModel);
				currentDayOfWeek = simpleDayFormat.format(calendar.getTime());
				catchupEpgGroupList = new ArrayList<>();
				currentDay = day;
			}
			catchupEpgGroupList.add(catchUpEpg);
			// The last event has no successor to close its group, so the group is added here. Its
			// day of week is recomputed from that last event's date, which is the same day.
			if (count == catchUps.size()) {
				CatchupModel lastModel = new CatchupModel();
				lastModel.setName(currentDay);
				currentDayOfWeek = simpleDayFormat.format(calendar.getTime());
				lastModel.setDayofweek(currentDayOfWeek);
				lastModel.setEpgEvents(catchupEpgGroupList);
				fragment.catchupDays.add(lastModel);
			}
		}

		// Runs on both the empty and non-empty paths, returning the flipper to the child it showed
		// before loading.
		fragment.binding.flipper.showPrevious();
        if (!fragment.catchupDays.isEmpty()) {
            int todayIndex = 0;
            // Today is matched by formatting the current time with the same pattern, ignoring
            // case. If no group matches, the first day is selected.
            for (int i = 0; i < fragment.catchupDays.size(); i++) {
                if (fragment.dateFormat.format(new Date()).equalsIgnoreCase(((CatchupModel)fragment.catchupDays.get(i)).getName())) {
                    todayIndex = i;
                    break;
                }
            }
			fragment.dayIndex = todayIndex;
			fragment.dayAdapter.items = fragment.catchupDays;
			fragment.dayAdapter.selected = todayIndex;
			fragment.dayAdapter.notifyDataSetChanged();
			fragment.epgEvents = ((CatchupModel) fragment.catchupDays.get(fragment.dayIndex)).getEpgEvents();
			int epgIndex = -1;
			// The loop does not break, so the last event flagged as now playing wins.
			for (int i2 = 0; i2 < fragment.epgEvents.size(); i2++) {
				if (fragment.epgEvents.get(i2).getNow_playing() == 1) {
					epgIndex = i2;
				}
			}
			// The field falls back to 0, but the local value stays -1 when no event is flagged.
			// The field is what adapter selected receives below.
			if (epgIndex == -1) {
				fragment.epgIndex = 0;
			} else {
				fragment.epgIndex = epgIndex;
			}
			fragment.epgAdapter.items = fragment.epgEvents;
			fragment.epgAdapter.notifyDataSetChanged();
            fragment.binding.epgList.setSelectedPosition(fragment.epgIndex);

            fragment.epgAdapter.notifyItemChanged(fragment.epgIndex);
            fragment.epgAdapter.selected = fragment.epgIndex;
            fragment.epgAdapter.notifyItemChanged(epgIndex);
            fragment.showEpgDetails();
			// Focus ends on the day row at today's index. That is the state handleKey expects when
			// the user first presses a D-pad key.
			fragment.binding.dayList.requestFocus();
			fragment.binding.dayList.setSelectedPosition(fragment.dayIndex);
			return;
        }
		Toast.makeText(fragment.getContext(), MyApp.labels.getNo_epg_avaliable(), Toast.LENGTH_SHORT).show();
    }
}
