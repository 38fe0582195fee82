/*
 * Lists category models as rows whose subtitle is the category name and whose title is a count
 * read from the app database at bind time. Each row gets focus and click listeners built from the
 * adapter, its position and its model. The row whose position equals selectedPosition gets a
 * different background. A null categories list shows no rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.database.AppDatabase;
import app.databinding.TitleBindingBase;
import app.recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ui.ItemClickCallback;

import com.telvodor.player.models.CategoryModel;

import java.util.List;

public final class CategoryAdapter extends RecyclerAdapter {
    public final ItemClickCallback callback;
    public final boolean includeHidden;
    public final boolean showCounts;
    /**
     * Raw list; each element is cast to CategoryModel when bound, so any other element type fails
     * at bind time.
     */
    public List categories;
    public int selectedPosition;

    /**
     * Argument order matters: includeHidden comes before showCounts.
     */
    public CategoryAdapter(List categories, int selectedPosition, boolean includeHidden, boolean showCounts, ItemClickCallback callback) {
        this.categories = categories;
        this.callback = callback;
        this.selectedPosition = selectedPosition;
        this.showCounts = showCounts;
        this.includeHidden = includeHidden;
    }

    @Override // RecyclerAdapter
    public final int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind against it.
        int intValue;
        if (categories == null) {
            intValue = 0;
        } else {
            intValue = categories.size();
        }
        return intValue;
    }

    @Override // RecyclerAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        View view;
        CategoryTitleViewHolder holder = (CategoryTitleViewHolder) viewHolder;
        view = holder.itemView;
        Context context = view.getContext();
        CategoryModel loadItem = (CategoryModel) categories.get(i);
        TitleBindingBase binding = holder.binding;
        binding.subtitleText.setText((CharSequence) loadItem.getName());
        // With showCounts set, the title is the number of movies returned for the category;
        // otherwise it is the number of series. The whole result list is fetched and only its size
        // is kept, so every bind runs a query.
        if (this.showCounts) {
            binding.titleText.setText(String.valueOf(AppDatabase.getInstance().getMovies(loadItem, "", this.includeHidden, 0).size()));
        } else {
            binding.titleText.setText(String.valueOf(AppDatabase.getInstance().getSeries(loadItem, "", this.includeHidden, 0).size()));
        }
        view.setOnFocusChangeListener(new FocusChangeListener(this, holder, loadItem, i, context, 2));
        binding.rootLayout.setOnClickListener(new AdapterClickListener(this, i, loadItem, 12));
        // Only the row at selectedPosition gets the first background. Every other row is reset to
        // the second, so recycled views don't keep a stale highlight.
        if (this.selectedPosition == i) {
            binding.rootLayout.setBackgroundResource(2131230862);
        } else {
            binding.rootLayout.setBackgroundResource(2131230861);
        }
    }

    @Override // RecyclerAdapter
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // onBindViewHolder casts to this holder type, so it must stay in step with the type
        // created here.
        TitleBindingBase inflate = (TitleBindingBase) DataBindingUtil.inflate(from, 2131624045, viewGroup, false);
        return new CategoryTitleViewHolder(inflate);
    }
}
