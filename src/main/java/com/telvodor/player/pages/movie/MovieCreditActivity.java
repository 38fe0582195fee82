/*
 * Lists the films of one cast member in a six-column grid and lets the user pick one. onCreate
 * fills the header and builds the adapter with an empty list. It then starts an asynchronous
 * credits request, and a successful reply replaces the adapter's items. The adapter holds this
 * activity through ActivityHolder, and onCreditSelected and showCredit handle a focused poster and
 * a chosen one.
 */
package com.telvodor.player.pages.movie;

import util.ImageLoader;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SelectionAdapter;
import app.callback.ActivityHolder;
import app.core.DeviceUtils;
import app.databinding.VerticalGridBindingBase;
import app.filter.BaseActivity;
import app.filter.CategoryFilter;
import app.network.ApiClient;

import com.telvodor.player.R;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.MovieCreditModel;
import com.telvodor.player.models.MovieCreditResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The films of one cast member (extras person_id and name, the film it was opened from), from
 * the movie database. A focused poster shows its title and picture above the grid; a chosen one
 * goes back to the caller as a search for its title (result extra search_key).
 */
public class MovieCreditActivity extends BaseActivity {
    public VerticalGridBindingBase binding;
    public SelectionAdapter creditAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_movie_credit, null, false);
        setContentView(binding.getRoot());
        binding.nameText.setText(getIntent().getStringExtra("name"));
        binding.primaryButton.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.GONE);
        binding.tertiaryButton.setVisibility(View.GONE);
        // Items start as an empty list so the grid can be drawn before the reply arrives.
        creditAdapter = new SelectionAdapter(3);
        creditAdapter.items = new ArrayList<MovieCreditModel>();
        creditAdapter.source = new ActivityHolder(0, this);
        // On TV the grid takes its column count directly; elsewhere a six-column GridLayoutManager
        // gives the same layout.
        if (DeviceUtils.isTv()) {
            binding.gridView.setNumColumns(6);
        } else {
            binding.gridView.setLayoutManager(new GridLayoutManager(this, 6));
        }
        binding.gridView.setAdapter(creditAdapter);
        // The request path is the person id, then the movie_credits path and the key query; an
        // intent without person_id asks for id 0.
        String url = getIntent().getIntExtra("person_id", 0) + "/movie_credits?api_key=" + "YOUR_TMDB_API_KEY";
        ApiClient.create(AppPreferences.getInstance().getApiUrl(CategoryFilter.tagLive)).getMovieCredits(url).enqueue(new Callback<MovieCreditResponse>() {
            @Override
            public void onResponse(Call<MovieCreditResponse> call, Response<MovieCreditResponse> response) {
                // The items are replaced only by a successful reply that has a cast list; any
                // other reply or a failed call leaves the grid as it was.
                if (response.isSuccessful() && response.body() != null && response.body().getCast() != null) {
                    // A new list holding the cast becomes the items, then the whole grid is
                    // redrawn.
                    creditAdapter.items = new ArrayList<>(response.body().getCast());
                    creditAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<MovieCreditResponse> call, Throwable t) {
            }
        });
    }

    /** A focused film: its title and poster above the grid. */
    public void onCreditSelected(MovieCreditModel credit) {
        binding.titleText.setText(credit.getTitle());
        // The poster address is CategoryFilter.tagSeries followed by the film's poster path; the
        // two resource ids are passed to the loader with it.
        ImageLoader.load(this, binding.thumbnailImage, CategoryFilter.tagSeries + credit.getPoster_path(), 2131231180, 2131231179);
    }

    /** A chosen film: the caller searches the playlist for its title. */
    public void showCredit(MovieCreditModel credit) {
        setResult(RESULT_OK, new Intent().putExtra("search_key", credit.getTitle()));
        finish();
    }
}
