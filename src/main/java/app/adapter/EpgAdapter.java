/*
 * Shows a list of CatchUpEpg entries as two-text rows. Each row has a Base64-decoded title and a
 * start ~ stop time range built from second-based timestamps. The first row gets its own text
 * color.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.color.ColorUtils;
import app.databinding.TextPairBinding;
import util.AppUtils;

import com.telvodor.player.models.CatchUpEpg;

import java.util.List;

public final class EpgAdapter extends RecyclerView.Adapter {
    /**
     * Callers must assign this before the RecyclerView asks for the item count, because
     * getItemCount dereferences it without a null check.
     */
    public List epgs;


    @Override
    public final int getItemCount() {
        return this.epgs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpgItemHolder epgItemHolder = (EpgItemHolder) holder;
        CatchUpEpg epg = (CatchUpEpg) this.epgs.get(position);
		TextPairBinding binding = epgItemHolder.binding;
		TextView titleText = binding.titleText;
		TextView startEndText = binding.timeText;

		// The stored title is Base64-encoded and is decoded before display.
		titleText.setText(AppUtils.decodeBase64(epg.getTitle()));
		try {
			// Timestamps are in seconds and are scaled to milliseconds for formatting, e.g. 90
			// becomes 90000.
			long startMillis = epg.getStart_timestamp() * 1000L;
			long stopMillis = epg.getStop_timestamp() * 1000L;
			String start = AppUtils.formatDate(startMillis);
			String stop = AppUtils.formatDate(stopMillis);
			startEndText.setText(start + " ~ " + stop);
		} catch (Exception e) {
			startEndText.setText("--");
		}

		Context context = epgItemHolder.itemView.getContext();
		// Both colors are set on every bind because holders are recycled; otherwise a reused
		// holder would keep the first-row color.
		if (position == 0) {
			int color = ColorUtils.getColor(context, 2131100577);
			titleText.setTextColor(color);
			startEndText.setTextColor(color);
		} else {
			int color = ColorUtils.getColor(context, 2131100569);
			titleText.setTextColor(color);
			startEndText.setTextColor(color);
		}
	}

    @NonNull
    @Override
    public final EpgItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(viewGroup.getContext());
        TextPairBinding binding = (TextPairBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131624038, viewGroup, false);
			EpgItemHolder epgItemHolder = new EpgItemHolder(binding.getRoot());
			// The binding is set after construction because the holder's constructor takes only
			// the root view.
			epgItemHolder.binding = binding;
			return epgItemHolder;
	}
}
