/*
 * Delivers a fetched details result to the fragment that asked for it. Kind 0 treats the owner as
 * a MovieInfoFragment and the result as a MovieInfoResponse; any other kind treats them as a
 * SeriesDetailsFragment and an InfoSerie. A non-null result is stored on the fragment before its
 * bind methods run, and a null result clears the details instead. invoke returns null in both
 * branches.
 */
package app.movie.ui;

import android.widget.Toast;

import app.callback.ResultCallback;
import app.filter.BaseFragment;
import app.series.SeriesDetailsFragment;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.InfoSerie;
import com.telvodor.player.models.MovieInfoResponse;

public final class InfoResponseCallback implements ResultCallback {
    public final int kind;
    public final BaseFragment owner;

    public InfoResponseCallback(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The casts sit outside the try, so a kind that does not match the owner's type
                // throws ClassCastException to the caller; only exceptions raised while binding or
                // clearing are swallowed.
                MovieInfoResponse movieInfoResponse = (MovieInfoResponse) obj;
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) this.owner;
                movieInfoFragment.getClass();
                try {
                    if (movieInfoResponse != null) {
                        // Stored before binding so movieInfo already holds the new response;
                        // bindMovie receives its info together with the fragment's current movie.
                        movieInfoFragment.movieInfo = movieInfoResponse;
                        movieInfoFragment.bindMovie(movieInfoResponse.getInfo(), movieInfoFragment.movie);
                    } else {
                        movieInfoFragment.clearDetails();
                    }
                } catch (Exception ignored) {
                }
                return null;
            default:
                InfoSerie infoSerie = (InfoSerie) obj;
                SeriesDetailsFragment seriesDetailsFragment = (SeriesDetailsFragment) this.owner;
                seriesDetailsFragment.getClass();
                try {
                    if (infoSerie != null) {
                        seriesDetailsFragment.seriesInfo = infoSerie;
                        seriesDetailsFragment.bindSeries(infoSerie, seriesDetailsFragment.seriesModel);
                        // showSeries runs after bindSeries and gets the same InfoSerie.
                        seriesDetailsFragment.showSeries(infoSerie);
                    } else {
                        seriesDetailsFragment.clearDetails();
                        // A null series result also shows a short toast with the no-episode label.
                        Toast.makeText(seriesDetailsFragment.getContext(), MyApp.labels.getNo_episode(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
                return null;
        }
    }
}
