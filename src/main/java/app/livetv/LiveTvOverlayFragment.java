/*
 * Handles remote-control keys and clicks for a live TV screen that shows category and channel
 * grids beside a player, plus a fullscreen mode with a control overlay. handleKey first forwards
 * keys to a child fragment in reactiveListContainer if one is attached, then acts on the key code,
 * with most keys behaving differently depending on isFullscreen. In fullscreen, controlMode tracks
 * how far the overlay is opened: DOWN steps it from 1 to 2 to 3 and UP steps it back, while
 * onFullscreenChanged swaps the info row for the controls row. initViews fills the inherited view
 * fields and binding2 that the key, click and focus handlers read, so it has to run before them.
 */
package app.livetv;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.pages.MainActivity;

import app.filter.BaseFragment;
import app.filter.CategoryFilter;

import app.databinding.LiveControlsBaseBinding;
import app.databinding.LiveGridBase;

public final class LiveTvOverlayFragment extends LiveTvBaseFragment
        implements View.OnFocusChangeListener{

    /**
     * Controls layout included in the grid layout, assigned in initViews. onFullscreenChanged
     * reads it, and so does handleKey when it checks which control icon has focus.
     */
    public LiveControlsBaseBinding binding2;

    @Override
    public void onDestroyView() {
        // Dropping the reference keeps the fragment from holding the destroyed view tree. Any code
        // that reads binding2 after this point sees null.
        binding2 = null;
        super.onDestroyView();
    }

    @Override
    public boolean handleKey(KeyEvent event) {

        // Only ACTION_DOWN acts. The release of the same key returns false, so each press takes
        // effect once.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;

        // Se o child estiver ativo, delega
        if (getChildFragmentManager().findFragmentById(R.id.reactiveListContainer) != null && ( (BaseFragment) getChildFragmentManager().findFragmentById(R.id.reactiveListContainer)).isAdded()) {
            // The child never sees BACK: it is consumed here through getChildFragmentManager().popBackStack().
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                getChildFragmentManager().popBackStack();
                return true;
            }
            // Keys other than BACK get the child's own handleKey result. This fragment's switch
            // below is skipped entirely while the child is attached.
            return ((BaseFragment) getChildFragmentManager().findFragmentById(R.id.reactiveListContainer)).handleKey(event);
        }

        // In most cases the non-fullscreen branch moves focus between the category grid, the
        // channel grid, the search fields and the buttons. The fullscreen branch acts on
        // controlsOverlay and controlMode instead.
        switch (event.getKeyCode()) {

            case KeyEvent.KEYCODE_DPAD_UP:
                // In fullscreen, UP in modes 1 and 2 hides the overlay. In mode 3 it steps back to
                // mode 2 and shows the info row again. Any other controlMode value returns false.
                if(isFullscreen) {
                    switch (controlMode) {
                        case 1:
                        case 2:
                            controlsOverlay.setVisibility(View.GONE);
                            return true;
                        case 3:
                            controlMode = 2;
                            onFullscreenChanged(false);
                            return true;
                    }
                    return false;
                }
                // When one of the buttons or the category search field has focus, UP moves focus
                // to channelSearch and consumes the key.
                if (!epgButton.hasFocus() && !favoriteButton.hasFocus() && !lockButton.hasFocus()
                        && !categorySearch.hasFocus()) {
                    // UP from the top row of a grid (selectedRows[0] for categories,
                    // selectedRows[1] for channels) moves to the search field above it.
                    // enableSearchFocus runs first because requestFocus fails on a view that is
                    // not focusable.
                    if (categoryGrid.hasFocus() && selectedRows[0] == 0) {
                        enableSearchFocus();
                        return categorySearch.requestFocus();
                    }
                    if (channelGrid.hasFocus() && selectedRows[1] == 0) {
                        enableSearchFocus();
                        return channelSearch.requestFocus();
                    }
                    // Focus is in a grid below its top row, or elsewhere. The key is left
                    // unhandled so default focus movement can take it.
                    return false;
                }
                channelSearch.requestFocus();
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                if(isFullscreen) {
                    // With the overlay hidden, DOWN only reveals it and does not touch
                    // controlMode. Removing the pending hideTask before startHideTimer restarts
                    // the countdown, so an earlier hide cannot fire early.
                    if(controlsOverlay.getVisibility() == View.GONE){
                        controlsOverlay.setVisibility(View.VISIBLE);
                        handler.removeCallbacks(hideTask);
                        startHideTimer();
                        return true;
                    }
                    // Once the overlay is visible, DOWN steps controlMode from 1 to 2. From 2 it
                    // steps to 3, where the controls row is shown and epgIcon takes focus. At 3
                    // the key is consumed with no change.
                    switch (controlMode) {
                        case 1:
                            controlMode = 2;
                            return true;
                        case 2:
                            controlMode = 3;
                            onFullscreenChanged(true);
                            return true;
                        case 3:
                            return true;

                    }
                    return false;
                }
                // DOWN from a search field re-enters its grid at the remembered row: focusedCategoryRow
                // for categories, focusedChannelRow for channels.
                if (!epgButton.hasFocus() && !favoriteButton.hasFocus() && !lockButton.hasFocus()) {
                    if (categorySearch.hasFocus()) {
                        categoryGrid.requestFocus();
                        categoryGrid.setSelectedPosition(focusedCategoryRow);
                        return true;
                    }
                    // Neither search field has focus, so the key belongs to a grid or another view
                    // and is left to default handling.
                    if (!channelSearch.hasFocus()) {
                        return false;
                    }
                    channelGrid.requestFocus();
                    channelGrid.setSelectedPosition(focusedChannelRow);
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Outside fullscreen, RIGHT moves from the category grid to the channel grid, then
                // to epgButton. The EPG and favorite buttons are made focusable only at this step,
                // and LEFT from epgButton makes them unfocusable again. Between those two steps,
                // focus search cannot land on them.
                if(!isFullscreen) {
                    if (categoryGrid.hasFocus()) {
                        channelGrid.requestFocus();
                        return true;
                    }
                    if (!channelGrid.hasFocus() && !channelSearch.hasFocus()) {
                        return false;
                    }
                    // RIGHT from channelSearch also reaches epgButton through this path, not only
                    // RIGHT from the channel grid.
                    epgButton.setFocusable(true);
                    favoriteButton.setFocusable(true);
                    return epgButton.requestFocus();
                }
                // In fullscreen mode 2, RIGHT switches to the next channel. In other modes the key
                // is consumed only while searchButton has focus; otherwise default focus movement
                // goes ahead.
                if(controlMode == 2){
                    nextChannel();
                    return true;
                }
                return binding2.searchButton.hasFocus();

            case KeyEvent.KEYCODE_DPAD_LEFT:
                if(!isFullscreen) {
                    // LEFT from the channel grid goes to the category grid. From epgButton it
                    // returns to the channel grid and makes the two buttons unfocusable again,
                    // undoing the RIGHT step.
                    if (channelGrid.hasFocus()) {
                        categoryGrid.requestFocus();
                        return true;
                    }
                    if (epgButton.hasFocus()) {
                        epgButton.setFocusable(false);
                        favoriteButton.setFocusable(false);
                        return channelGrid.requestFocus();
                    }
                    return false;
                }
                // Mirror of RIGHT: mode 2 switches to the previous channel, and in other modes
                // LEFT is consumed only while epgIcon has focus.
                if(controlMode == 2){
                    previousChannel();
                    return true;
                }
                return binding2.epgIcon.hasFocus();

            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if(!isFullscreen) {
                    if (categoryGrid.hasFocus()) {
                        // Fast-forward jumps 10 rows only while focusedCategoryRow < size - 11, so the
                        // selection stops at or before the second-to-last item. With 30 categories
                        // it can go 18 → 28, but not from 19. With fewer than 12 items it never
                        // moves.
                        if (focusedCategoryRow < categories.size() - 11) {
                            focusedCategoryRow += 10;
                            categoryGrid.setSelectedPosition(focusedCategoryRow);
                        }
                    } else if (channelGrid.hasFocus()) {
                        // Same 10-row jump and bound for the channel grid, applied to focusedChannelRow
                        // against channels.size().
                        if (focusedChannelRow < channels.size() - 11) {
                            focusedChannelRow += 10;
                            channelGrid.setSelectedPosition(focusedChannelRow);
                        }
                    }
                    // Outside fullscreen, fast-forward is consumed even when no grid has focus or
                    // when the bound blocks the jump.
                    return true;
                }
                return false;

            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if(!isFullscreen) {
                    if (categoryGrid.hasFocus()) {
                        // Rewind jumps back 10 only while the row is above 10. From 15 it goes to
                        // 5, from 11 it goes to 1, and from 10 it stays put, so this key never
                        // lowers the row below 1.
                        if (focusedCategoryRow > 10) {
                            focusedCategoryRow -= 10;
                            categoryGrid.setSelectedPosition(focusedCategoryRow);
                        }
                    } else if (channelGrid.hasFocus()) {
                        if (focusedChannelRow > 10) {
                            focusedChannelRow -= 10;
                            channelGrid.setSelectedPosition(focusedChannelRow);
                        }
                    }
                    return true;
                }
                return false;

            case KeyEvent.KEYCODE_BACK:
                // BACK closes one layer per press. A visible overlay is hidden first, which also
                // returns to mode 2 with the info row. The next press leaves fullscreen. If
                // neither applies, break leads to return false so the host handles BACK. The
                // overlay check does not depend on isFullscreen.
                if (controlsOverlay.getVisibility() == View.VISIBLE) {
                    controlsOverlay.setVisibility(View.GONE);
                    onFullscreenChanged(false);
                    controlMode = 2;
                    return true;
                }
                if (isFullscreen) {
                    setFullscreen(false);
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_CENTER:
                // CENTER leaves fullscreen only while the overlay is hidden. With the overlay
                // visible, false leaves the press to default handling, for example by the focused
                // control.
                if(isFullscreen && controlsOverlay.getVisibility() == View.GONE) {
                    setFullscreen(false);
                    return true;
                }
                return false;

            case KeyEvent.KEYCODE_CHANNEL_UP:
                // CHANNEL_UP and CHANNEL_DOWN switch channels only in fullscreen. Elsewhere they
                // return false.
                if(isFullscreen){
                    nextChannel();
                    return true;
                }
                return false;

            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                if(isFullscreen){
                    previousChannel();
                    return true;
                }
                return false;

            case KeyEvent.KEYCODE_F5:
            case KeyEvent.KEYCODE_PROG_YELLOW:
                // In fullscreen the favorite key targets the playing channel. Otherwise it targets
                // the channel at the grid's remembered row, focusedChannelRow.
                if(isFullscreen){
                    EPGChannel channelR =
                            currentChannel;

                    if (channelR != null) {
                        toggleFavorite(channelR, channelPos);
                        // updateFavoriteState and the toast choice read currentChannel after
                        // toggleFavorite has run, so they see the favorite flag as that call left
                        // it.
                        updateFavoriteState(!currentChannel.is_favorite());

                        if (currentChannel.is_favorite())
                            Toast.makeText(getContext(), MyApp.labels.getChannel_removed_from_fav(), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getContext(), MyApp.labels.getChannel_added_to_fav(), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }

                // As on the click path, an empty list has no channel to toggle.
                if (channels.isEmpty()) {
                    return true;
                }
                // focusedChannelRow has to be a valid index into channels here. The check above
                // only rules out an empty list.
                EPGChannel listChannel =
                        (EPGChannel) channels.get(focusedChannelRow);

                if (listChannel != null) {
                    toggleFavorite(listChannel, focusedChannelRow);
                    updateFavoriteState(!listChannel.is_favorite());

                    if (listChannel.is_favorite())
                        Toast.makeText(getContext(), MyApp.labels.getChannel_removed_from_fav(), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getContext(), MyApp.labels.getChannel_added_to_fav(), Toast.LENGTH_SHORT).show();
                }

                return true;

            // F6 and blue open the search dialog, red opens the subtitle selector and green opens
            // the audio track selector. Each works in either mode and always consumes the key.
            case KeyEvent.KEYCODE_F6:
            case KeyEvent.KEYCODE_PROG_BLUE:
                openSearchDialog();
                return true;

            case KeyEvent.KEYCODE_PROG_RED:
                showSubtitleSelector();
                return true;

            case KeyEvent.KEYCODE_PROG_GREEN:
                showAudioSelector();
                return true;

            // Digit keys append to typedDigits and reparse it into typedNumber, so pressing 1, 2,
            // 0 gives "120" and 120. A 0 is appended only after another digit, so the number never
            // starts with zero.
            case KeyEvent.KEYCODE_0:
                // The typed-number view becomes visible even when a leading 0 is then ignored.
                if (scrollTextView.getVisibility() == View.GONE)
                    scrollTextView.setVisibility(View.VISIBLE);

                if (!typedDigits.isEmpty()) {
                    typedDigits += "0";
                    typedNumber = Integer.parseInt(typedDigits);
                    showTypedNumber();
                }
                return true;
            case KeyEvent.KEYCODE_1:
                if (scrollTextView.getVisibility() == View.GONE)
                    scrollTextView.setVisibility(View.VISIBLE);
                typedDigits += "1";
                // Integer.parseInt accepts at most 2147483647. A tenth digit that pushes past
                // that, or any eleventh digit, makes it throw NumberFormatException.
                typedNumber = Integer.parseInt(typedDigits);
                showTypedNumber();
                return true;
            case KeyEvent.KEYCODE_2:
                if (scrollTextView.getVisibility() == View.GONE)
                    scrollTextView.setVisibility(View.VISIBLE);
                typedDigits += "2";
                typedNumber = Integer.parseInt(typedDigits);
                showTypedNumber();
                return true;
            case KeyEvent.KEYCODE_3:
                if (scrollTextView.getVisibility() == View.GONE)
                    scrollTextView.setVisibility(View.VISIBLE);
                typedDigits += "3";
                typedNumber = Integer.parseInt(typedDigits);
                showTypedNumber();
                return true;
            case KeyEvent.KEYCODE_4:
                if (scrollTextView.getVisibility() == View.GONE)
                    scrollTextView.setVisibility(View.VISIBLE);
                typedDigits += "4";
                typedNumber = Integer.parseInt(typedDigits);
                showTypedNumber();
                return true;
            case KeyEvent.KEYCODE_5:
                if (scrollTextView.getVisibility() == View.GONE)
                    scrollTextView.setVisibility(View.VISIBLE);
                typedDigits += "5";
                typedNumber = Integer.parseInt(typedDigits);
                showTypedNumber();
                return true;
            case KeyEvent.KEYCODE_6:
                if (scrollTextView.getVisibility() == View.GONE)
                    scrollTextView.setVisibility(View.VISIBLE);
                typedDigits += "6";
                typedNumber = Integer.parseInt(typedDigits);
                showTypedNumber();
                return true;
            case KeyEvent.KEYCODE_7:
                if (scrollTextView.getVisibility() == View.GONE)
                    scrollTextView.setVisibility(View.VISIBLE);
                typedDigits += "7";
                typedNumber = Integer.parseInt(typedDigits);
                showTypedNumber();
                return true;
            case KeyEvent.KEYCODE_8:
                if (scrollTextView.getVisibility() == View.GONE)
                    scrollTextView.setVisibility(View.VISIBLE);
                typedDigits += "8";
                typedNumber = Integer.parseInt(typedDigits);
                showTypedNumber();
                return true;
            case KeyEvent.KEYCODE_9:
                if (scrollTextView.getVisibility() == View.GONE)
                    scrollTextView.setVisibility(View.VISIBLE);
                typedDigits += "9";
                typedNumber = Integer.parseInt(typedDigits);
                showTypedNumber();
                return true;

            default:
                break;
        }

        // Reached for keys not listed above and for BACK when there is neither an overlay nor
        // fullscreen to close.
        return false;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // initViews casts binding back to LiveGridBase, so this layout and that cast must stay the
        // same type.
        return LiveGridBase.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // Throws ClassCastException if inflateBinding ever returns a different binding class.
        LiveGridBase binder = (LiveGridBase) binding;

        // These assignments point the fields inherited from LiveTvBaseFragment at this layout's
        // views. The inherited fields are what handleKey and onClick work on.
        categoryGrid = binder.categoryGrid;
        channelGrid  = binder.channelGrid;
        epgList      = binder.epgList;
        menuButton = binder.menuButton;
        epgButton = binder.epgButton;
        favoriteButton = binder.favoriteButton;
        lockButton = binder.lockButton;
        playerView = binder.playerView;
        categorySearch = binder.categorySearch;
        channelSearch = binder.channelSearch;
        titleText = binder.titleText;
        currentLogo = binder.currentLogo;
        loadingView = binder.loadingView;
        playerContainer = binder.playerContainer;
        scrollTextView = binder.scrollTextView;
        favoriteBadge = binder.favoriteBadge;
        rootLayout = binder.rootLayout;

        binder.liveTvTitle.setText(MyApp.labels.getLive_tv());

        // controlsOverlay is looked up by id from the root rather than read as a binding field.
        controlsOverlay = binder.getRoot().findViewById(R.id.controlsOverlay);

        // Inicialização das views de controle
        binding2 = binder.controls;

        // The overlay's icons and texts fill the same inherited fields, so shared channel-info
        // updates reach this overlay.
        lockIcon = binding2.lockIcon;
        favoriteIcon = binding2.favoriteIcon;
        progressBar = binding2.progressBar;
        currentTimeText = binding2.currentTimeText;
        currentTitleText = binding2.currentTitleText;
        nextTimeText = binding2.nextTimeText;
        nextTitleText = binding2.nextTitleText;
        groupNameText = binding2.groupNameText;
        channelNameText = binding2.channelNameText;
        extraText = binding2.extraText;
        channelLogo = binding2.channelLogo;

        binding2.previousChannelLabel.setText(MyApp.labels.getPrevious_channel());
        binding2.moreLabel.setText(MyApp.labels.getMore());
        binding2.nextChannelLabel.setText(MyApp.labels.getNext_channel());
        binding2.audioTrackLabel.setText(MyApp.labels.getAudio_track());
        binding2.epgLabel.setText(MyApp.labels.getEpg());
        binding2.searchLabel.setText(MyApp.labels.getSearch());
        binding2.favoriteLabel.setText(MyApp.labels.getFavorite());
        binding2.subtitleLabel.setText(MyApp.labels.getSubtitle());
        binding2.lockLabel.setText(MyApp.labels.getLock());

        // Each control icon reports focus changes and clicks to this fragment. Gaining focus
        // restarts the hide timer in onFocusChange, and clicks are dispatched by view id in
        // onClick.
        binding2.epgIcon.setOnFocusChangeListener(this);
        binding2.epgIcon.setOnClickListener(this);
        binding2.favoriteIcon.setOnFocusChangeListener(this);
        binding2.favoriteIcon.setOnClickListener(this);
        binding2.searchButton.setOnFocusChangeListener(this);
        binding2.searchButton.setOnClickListener(this);
        binding2.subtitleButton.setOnFocusChangeListener(this);
        binding2.subtitleButton.setOnClickListener(this);
        binding2.audioButton.setOnFocusChangeListener(this);
        binding2.audioButton.setOnClickListener(this);
        binding2.lockIcon.setOnFocusChangeListener(this);
        binding2.lockIcon.setOnClickListener(this);

    }

    /**
     * The argument chooses which row is shown, not the fullscreen state. handleKey passes
     * true on entering controlMode 3 and false on leaving it while fullscreen stays on.
     */
    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        if(isFullscreen) {
            binding2.controlsRow.setVisibility(View.VISIBLE);
            binding2.infoRow.setVisibility(View.GONE);
            // Focusing epgIcon gives the D-pad a starting point in the controls row. Because
            // epgIcon has this fragment as its focus listener, this also restarts the hide timer.
            binding2.epgIcon.requestFocus();
        }
        else{
            binding2.controlsRow.setVisibility(View.GONE);
            binding2.infoRow.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. favoriteButton acts on the channel at focusedChannelRow in the
        // grid, while favoriteIcon and both lock views act on currentChannel at channelPos.
        if(v.getId() == R.id.epgButton || v.getId() == R.id.epgIcon){
            openEpgFragment();
        }
        else if(v.getId() == R.id.searchButton){
            // Hides the overlay and returns to mode 2 with the info row before opening the dialog,
            // the same state BACK leaves behind.
            controlsOverlay.setVisibility(View.GONE);
            controlMode = 2;
            onFullscreenChanged(false);
            openSearchDialog();
        }
        else if(v.getId() == R.id.favoriteButton){
            if (!channels.isEmpty()) {
                EPGChannel channel =
                        (EPGChannel) channels.get(focusedChannelRow);

                if (channel != null) {
                    toggleFavorite(channel, focusedChannelRow);
                    updateFavoriteState(!channel.is_favorite());

                    if (channel.is_favorite())
                        Toast.makeText(getContext(), MyApp.labels.getChannel_removed_from_fav(), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getContext(), MyApp.labels.getChannel_added_to_fav(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        else if(v.getId() == R.id.favoriteIcon){
            EPGChannel channel =
                    currentChannel;

            if (channel != null) {
                toggleFavorite(channel, channelPos);
                updateFavoriteState(!currentChannel.is_favorite());

                if (currentChannel.is_favorite())
                    Toast.makeText(getContext(), MyApp.labels.getChannel_removed_from_fav(), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getContext(), MyApp.labels.getChannel_added_to_fav(), Toast.LENGTH_SHORT).show();
            }
        }
        else if(v.getId() == R.id.subtitleButton){
            showSubtitleSelector();
        }
        else if(v.getId() == R.id.audioButton){
            showAudioSelector();
        }
        else if(v.getId() == R.id.lockIcon || v.getId() == R.id.lockButton) {
            EPGChannel channel = currentChannel;

            if (channel != null) {
                // A channel in a category that CategoryFilter reports as blocked cannot be locked
                // or unlocked on its own. A toast is shown and nothing changes.
                if (CategoryFilter.isBlocked(prefs, channel.getCategory_id(),channel.getCategory_name())) {
                    Toast.makeText(getContext(), MyApp.labels.getChannel_locked_default(), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Unlocking a locked channel goes through showChannelLockDialog, while locking an
                // unlocked one happens right away.
                if (channel.is_locked()) {
                    showChannelLockDialog(channel, channelPos, 4);
                } else {
                    toggleLock(channel, channelPos);
                    updateLockState(!currentChannel.is_locked());

                    if (currentChannel.is_locked())
                        Toast.makeText(getContext(), MyApp.labels.getChannel_unlocked(), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getContext(), MyApp.labels.getChannel_locked(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        else if(v.getId() == R.id.backButton){
            // The cast requires listener to be a MainActivity; anything else throws
            // ClassCastException.
            MainActivity activity = (MainActivity) listener;
            activity.navigateTo("home");
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus restarts the timer, so each focus move among the control icons pushes
        // the hide back. Losing focus does nothing.
        if (hasFocus) {
            // Reinicia o timer
            handler.removeCallbacks(hideTask);
            startHideTimer();
        }
    }

    /**
     * Makes both search fields focusable together, whichever one is about to take focus. Nothing
     * in this class makes them unfocusable again.
     */
    public void enableSearchFocus() {
        channelSearch.setFocusable(true);
        channelSearch.setFocusableInTouchMode(true);
        channelSearch.setClickable(true);
        categorySearch.setFocusable(true);
        categorySearch.setFocusableInTouchMode(true);
        categorySearch.setClickable(true);

    }
}
