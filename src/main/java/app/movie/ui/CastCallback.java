/*
 * Delivers the result of a Retrofit call to MovieInfoFragment.updateCast for the owning fragment:
 * the response's cast list on success, and an empty list on a failed call, an unsuccessful status
 * or a null body.
 */
package app.movie.ui;

import com.telvodor.player.models.CastResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CastCallback implements Callback {
    public final MovieInfoFragment owner;

    public CastCallback(MovieInfoFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        try {
            MovieInfoFragment.updateCast(owner, new ArrayList<>());
        } catch (Exception e) {

        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object responseBody;
        try {
            responseBody = response.body();
        } catch (Exception e) {
            // If reading the body throws, updateCast is not called at all.
            return;
        }

        MovieInfoFragment fragment = owner;
        try {
            if (responseBody != null && response.isSuccessful()) {
                // The body is cast to CastResponse; a wrong body type, or any error thrown inside
                // updateCast, is caught and ignored.
                CastResponse castResponse = (CastResponse) response.body();
                MovieInfoFragment.updateCast(fragment, castResponse.getCast());
            }
            else {
                MovieInfoFragment.updateCast(fragment, new ArrayList<>());
            }
        } catch (Exception e) {

        }
    }
}
