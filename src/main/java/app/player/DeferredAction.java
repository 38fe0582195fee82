/*
 * Serves as one Runnable for many deferred jobs, where kind picks the branch in run and target is
 * cast to what that branch needs. Kinds 0, 3 and 7 start a slow scroll through a details screen's
 * content and attach an AnimatorCallback. Kinds 1, 4 and 8 take that callback as target, rewind
 * the scroll view and restart the same animator two seconds later. Other branches count down
 * control auto-hide in the mobile players, tear down a GL video surface, load an emoji font and
 * report the result under a lock, dispatch pause and stop to a process lifecycle, and settle a
 * side sheet.
 */
package app.player;

import counters.PendingCounter;

import app.movie.ui.MovieInfoFragment;
import app.series.SeriesDetailsFragment;
import settings.SettingsFragment;

import video.GlVideoView;
import video.SurfaceListener;

import emoji.FontEntry;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.ComponentActivity;
import emoji.FontLoader;
import lifecycle.ProcessState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.ui.PlayerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.journeyapps.barcodescanner.BarcodeView;
import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;
import com.telvodor.player.pages.series.SeriesMobilePlayerActivity;

import events.ListenerEvent;

import java.nio.MappedByteBuffer;

import barcode.BarcodeStarter;

import analytics.EventDispatcher;

import playback.PlaybackEngine;

import player.ui.ControlsView;
import player.ui.ControlsAnimation;

import org.apache.hc.core5.http.nio.support.classic.AbstractClassicEntityProducer;

import work.CompletionTask;
import work.Receiver;
import work.Completion;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.playlist.AddPlaylistCallback;

import app.color.ColorUtils;

import com.journeyapps.barcodescanner.camera.AutoFocusManager;

import typeface.TypefaceLoader;
import fileutil.FileMapper;
import emoji.GlyphRepository;
import metadata.MetadataParser;

import sheet.SettleTracker;
import drag.DragHelper;

// Runnable that dispatches on a task index
public final class DeferredAction implements Runnable {
    /**
     * Values 0 to 28 have their own branch; every other value is handled as a side-sheet settle
     * step.
     */
    public final int kind;
    /**
     * Object the branch works on; for kinds 1, 4 and 8 it is an AnimatorCallback whose own target
     * is the fragment.
     */
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                CatchUpFragment catchUpFragment = (CatchUpFragment) target;
                int scrollBounds = catchUpFragment.binding.scrollView.getHeight();
                // underflow is how much taller the content is than the visible area; with content
                // 1500 and view 1000 it is 500, so the animator scrolls from 0 to 510.
                int underflow = catchUpFragment.binding.scrollContent.getHeight() - scrollBounds;
                // Content that fits the view gets no animator at all.
                if (underflow > 0) {
                    catchUpFragment.scrollAnimator = ObjectAnimator
                            .ofInt(catchUpFragment.binding.scrollView, "scrollY", 0, underflow + 10);

                    // 100 ms per pixel, so a 510-pixel scroll takes 51000 ms.
                    long duration = (underflow + 10) * 100;
                    catchUpFragment.scrollAnimator.setDuration(duration);
                    // AnimatorCallback kind 0 ties this animator back to the catch-up fragment.
                    catchUpFragment.scrollAnimator.addListener(new AnimatorCallback(0, catchUpFragment));
                    catchUpFragment.scrollAnimator.start();
                }
                break;
            }
            case 1:
            {
                CatchUpFragment catchUpFragment = (CatchUpFragment) ((AnimatorCallback) target).target;
                try {
                    // The method reference reads scrollAnimator when it is created, so a null
                    // animator throws right here and is caught; no start is posted then.
                    catchUpFragment.binding.scrollView.scrollTo(0, 0);
                    catchUpFragment.binding.scrollView.postDelayed(catchUpFragment.scrollAnimator::start, 2000L);
                } catch (Exception e) {
                }
                break;
            }
            case 2:
                PendingCounter v = (PendingCounter) target;
                // Each run lowers pendingCount by one, with no lower bound.
                v.pendingCount--;
                break;

            case 3:
            {
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) target;
                int scrollBounds = movieInfoFragment.binding.scrollView.getHeight();
                // The content height comes from the scroll view's first child, not from a separate
                // binding field.
                int underflow = movieInfoFragment.binding.scrollView.getChildAt(0).getHeight() - scrollBounds;
                if (underflow > 0) {
                    movieInfoFragment.animator = ObjectAnimator
                            .ofInt(movieInfoFragment.binding.scrollView, "scrollY", 0, underflow + 10);

                    long duration = (underflow + 10) * 100;
                    movieInfoFragment.animator.setDuration(duration);
                    movieInfoFragment.animator.addListener(new AnimatorCallback(1, movieInfoFragment));
                    movieInfoFragment.animator.start();
                }
                break;
            }
            case 4:
            {
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) ((AnimatorCallback) target).target;
                try {
                    movieInfoFragment.binding.scrollView.scrollTo(0, 0);
                    movieInfoFragment.binding.scrollView.postDelayed(movieInfoFragment.animator::start, 2000L);
                } catch (Exception e) {
                }
                break;
            }
            case 5:
            {
                MovieMobilePlayerActivity mobilePlayer = (MovieMobilePlayerActivity) target;
                // While controlsTimeout is at least 1, each run lowers it and reposts
                // hideControlsTask one second later. If that task is this step, a timeout of 3
                // hides the controls on the fourth run, about three seconds after the first.
                if (mobilePlayer.controlsTimeout < 1) {
                    mobilePlayer.binding.controlsLayout.setVisibility(View.GONE);
                } else {
                    mobilePlayer.controlsTimeout--;
                    long now = SystemClock.uptimeMillis();
                    long next = now + 1000L;
                    mobilePlayer.handler.postAtTime(mobilePlayer.hideControlsTask, next);
                }
                break;
            }
            case 6:
            {
                GlVideoView n = (GlVideoView) target;
                Surface surface = n.surface;
                if (surface != null) {
                    // Listeners hear about the surface while it is still valid, before it is
                    // released.
                    for (SurfaceListener listener : n.listeners) {
                        listener.onVideoSurfaceDestroyed(surface);
                    }
                }

                if (n.surfaceTexture != null) {
                    // The SurfaceTexture is released before the Surface built on it.
                    n.surfaceTexture.release();
                }

                if (surface != null) {
                    surface.release();
                }

                // Clearing both fields makes a second run skip every step.
                n.surfaceTexture = null;
                n.surface = null;
                break;
            }
            case 7:
            {
                SeriesDetailsFragment seriesDetailsFragment = (SeriesDetailsFragment) target;
                int scrollBounds = seriesDetailsFragment.binding.scrollView.getHeight();
                int underflow = seriesDetailsFragment.binding.scrollView.getChildAt(0).getHeight() - scrollBounds;
                if (underflow > 0) {
                    seriesDetailsFragment.animator = ObjectAnimator
                            .ofInt(seriesDetailsFragment.binding.scrollView, "scrollY", 0, underflow + 10);

                    long duration = (underflow + 10) * 100;
                    seriesDetailsFragment.animator.setDuration(duration);
                    seriesDetailsFragment.animator.addListener(new AnimatorCallback(2, seriesDetailsFragment));
                    seriesDetailsFragment.animator.start();
                }
                break;
            }
            case 8:
            {
                SeriesDetailsFragment seriesDetailsFragment = (SeriesDetailsFragment) ((AnimatorCallback) target).target;
                try {
                    seriesDetailsFragment.binding.scrollView.scrollTo(0, 0);
                    seriesDetailsFragment.binding.scrollView.postDelayed(seriesDetailsFragment.animator::start, 2000L);
                } catch (Exception e) {
                }
                break;
            }
            case 9:
                SeriesMobilePlayerActivity activity = (SeriesMobilePlayerActivity) target;
                // Same one-second countdown as the movie player, here for the series player.
                if (activity.controlsTimeout < 1) {
                    activity.binding.controlsLayout.setVisibility(View.GONE);
                } else {
                    activity.controlsTimeout--;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    activity.handler.postAtTime(activity.hideControlsTask, uptimeMillis + (long) 1000);
                }
                break;

            case 10:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                // Scrolls first so that row 5 can be laid out; the holder lookup returns null if
                // it is not yet bound, and focus is then skipped.
                settingsFragment.binding.list.scrollToPosition(5);

                ViewHolder vh = settingsFragment.binding.list.findViewHolderForAdapterPosition(5);

                if (vh != null) {
                    vh.itemView.requestFocus();
                }
                break;

            case 11:
                ComponentActivity menuHost = (ComponentActivity) target;
                // Makes the activity rebuild its options menu.
                menuHost.invalidateOptionsMenu();
                break;

            case 12:
                FullyDrawnReporter j = (FullyDrawnReporter) target;
                // Kinds 12 and 13 do the same thing: report the screen as fully drawn.
                j.fullyDrawnReported();
                break;

            case 13:
                ((FullyDrawnReporter) target).fullyDrawnReported();
                break;

            case 14:
                FontLoader o = (FontLoader) target;
                // o.lock guards o.callback. If o.callback is already null, the font is never loaded.
                synchronized (o.lock) {
                    if (o.callback == null) {
                        return;
                    }
                }

                try {
                    // Fetching runs outside the lock, so other users of o.lock are not blocked
                    // while the font loads.
                    FontEntry result = o.fetchFonts();
                    int resultCode = result.resultCode;

                    if (resultCode == 2) {
                        synchronized (o.lock) {

                        }
                    }

                    // Any code other than 0 becomes an exception and is reported through onFailed
                    // rather than onLoaded.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    // Build the typeface and map the font file
                    GlyphRepository data;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context b = o.context;
                        // The single result is wrapped in a one-element array for
                        // createFromEntries.
                        FontEntry fontInfoArray[] = {result};
                        Typeface typeface = TypefaceLoader.impl.createFromEntries(b, fontInfoArray, 0);

                        MappedByteBuffer buffer = FileMapper.map(o.context, result.source);

                        // Both a mapped buffer and a typeface are required; if either is missing,
                        // an exception goes to the onFailed path.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The inner trace section covers only metadata parsing, and each
                            // finally closes one section, so the sections stay paired when an
                            // exception is thrown.
                            data = new GlyphRepository(typeface, MetadataParser.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    synchronized (o.lock) {
                        // o.callback is checked again because loading ran outside the lock and it may
                        // have been cleared meanwhile.
                        if (o.callback != null) {
                            o.callback.onLoaded(data.repo);
                        }
                    }
                    // o.cleanUp() runs after both the success and the failure path.
                    o.cleanUp();
                } catch (Throwable error) {
                    synchronized (o.lock) {
                        if (o.callback != null) {
                            o.callback.onFailed(error);
                        }
                    }

                    o.cleanUp();
                }
                break;

            case 15:
            {
                ProcessState owner = (ProcessState) target;
                int count = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                // Pause is sent once no resumed count remains, and stop only once no started count
                // remains and a pause was sent. With resumed 0 and started 1, only ON_PAUSE is
                // sent.
                if (count == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }

                break;
            }
            case 16:
            {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                carouselLayoutManager.requestLayout();
                break;
            }
            case 17:
            {
                View timePickerInputHelper = (View) target;
                timePickerInputHelper.requestLayout();
                break;
            }
            case 18:
            {
                View input = (View) target;
                // Looks up the input method service from the view's context and asks it to show
                // the keyboard for this view.
                InputMethodManager imm = ColorUtils.getService(input.getContext(), InputMethodManager.class);
                imm.showSoftInput(input, 1);
                break;
            }
            case 19:
            {
                AddPlaylistCallback addPlaylistCallback = (AddPlaylistCallback) target;
                // Starts scanning on the callback's host, which this branch requires to be a
                // BarcodeView.
                BarcodeStarter.start((BarcodeView) addPlaylistCallback.host);
                break;
            }
            case 20:
            {
                EventDispatcher surface = (EventDispatcher) target;
                // The player-released event goes out from the current snapshot before the listener
                // set is released, so listeners still receive it.
                surface.sendEvent(surface.snapshot(), AnalyticsListener.EVENT_PLAYER_RELEASED, new ListenerEvent(22));
                surface.listeners.release();
                break;
            }
            case 21:
            {
                AutoFocusManager controller = (AutoFocusManager) target;
                // Stopping before starting restarts the focus cycle from a fresh state.
                controller.stop();
                controller.start();
                break;
            }
            case 22:
            {
                PlaybackEngine engine = (PlaybackEngine) target;
                long elapsed = engine.elapsedTime;
                // Once elapsedTime reaches 300000 the session is refreshed and the counter starts
                // again from zero; below that the run does nothing.
                if (elapsed >= 300000) {
                    engine.session.refresh();
                    engine.elapsedTime = 0L;
                }
                break;
            }
            case 23:
            {
                ((ControlsAnimation) target).apply(false);
                break;
            }
            case 24:
            {
                ControlsView callback = (ControlsView) target;
                // Redraws the controls from their current state.
                callback.update();
                break;
            }
            case 25:
            {
                PlayerView view = (PlayerView) target;
                // Schedules a redraw of the player view.
                view.invalidate();
                break;
            }
            case 26:
            {
                // The producer's own write task is private in httpcore5; releaseResources() is its public end.
                ((AbstractClassicEntityProducer) target).releaseResources();
                break;
            }
            case 27:
                CompletionTask job = (CompletionTask) target;
                // done makes delivery happen at most once; a missing receiver still removes the
                // job from its owner's pending set and marks it done.
                if (!job.done) {
                    Receiver receiver = job.receiver;
                    if (receiver != null) {
                        receiver.receive(job.result);
                    }
                    job.owner.pending.remove(job);
                    job.done = true;
                }
                break;

            case 28:
                Completion cancellable = (Completion) target;
                // Completes with a null result.
                cancellable.complete(null);
                break;

            default:
            {
                SettleTracker callback = (SettleTracker) target;
                // pending is cleared first, so a new settle step can be queued while this one
                // runs.
                callback.pending = false;

                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) callback.behavior;
                DragHelper viewDragHelper = callback.dragHelper;

                // With no drag helper or no settle in progress, a sheet still in state 2 is set to
                // targetState directly; otherwise settling continues toward that state.
                if (viewDragHelper == null || !viewDragHelper.isSettling()) {
                    if (sideSheetBehavior.getState() == 2) {
                        sideSheetBehavior.setState(callback.targetState);
                    }
                } else {
                    callback.settleTo(callback.targetState);
                }

                break;
            }
        }
    }
}
