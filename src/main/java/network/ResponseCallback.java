/*
 * Funnels both outcomes of a programme request into one path: the body on a response, null on
 * failure, and then an empty list in place of null.
 */
package network;

import app.catchup.CatchUpFragment;

import com.telvodor.player.models.CatchUpEpg;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of a programme request, picked by kind: 14 hands the catch-up page its
 * channel's programmes to group by day (none when the request failed), if the page is still shown.
 */
public final class ResponseCallback implements Callback<List<CatchUpEpg>> {
    public final int kind;
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call<List<CatchUpEpg>> call, Response<List<CatchUpEpg>> response) {
        // body() is null for a non-2xx reply, so such replies end up treated like a failure.
        deliver(response.body());
    }

    @Override
    public void onFailure(Call<List<CatchUpEpg>> call, Throwable error) {
        deliver(null);
    }

    private void deliver(List<CatchUpEpg> programmes) {
        CatchUpFragment fragment = (CatchUpFragment) target;
        // A null binding means the page's view is gone, and the result is dropped.
        if (fragment.binding != null) {
            CatchUpFragment.groupEpgByDay(fragment, programmes == null ? new ArrayList<>() : programmes);
        }
    }
}
