/*
 * A Retrofit callback that reduces the get_series_info outcome to a single call on the
 * InfoResponseCallback. The callback gets the parsed InfoSerie for any HTTP response, or null when
 * the call fails on the network or in parsing.
 */
package app.series;

import app.movie.ui.InfoResponseCallback;

import com.telvodor.player.models.InfoSerie;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The get_series_info request of SeriesDetailsFragment: hands the answer (null when the request
 * failed) to the fragment's InfoResponseCallback.
 */
public final class SeriesInfoCallback implements Callback<InfoSerie> {
    public final SeriesDetailsFragment fragment;
    public final InfoResponseCallback callback;

    public SeriesInfoCallback(SeriesDetailsFragment fragment, InfoResponseCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<InfoSerie> call, Response<InfoSerie> response) {
        // A non-2xx status yields a null body, so the callback cannot tell it apart from a failed
        // call.
        callback.invoke(response.body());
    }

    @Override
    public void onFailure(Call<InfoSerie> call, Throwable error) {
        callback.invoke(null);
    }
}
