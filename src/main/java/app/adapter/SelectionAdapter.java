/*
 * Backs several small RecyclerView lists with one adapter class: catch-up models, string check
 * lists, movie credits, catch-up EPG entries, seasons, named values and color strings.
 * getItemCount, onCreateViewHolder and onBindViewHolder all switch on the fixed viewType, so one
 * instance always produces one holder type and reads its rows from one field. The selected index
 * is shared state that every bind compares with the row position to check, color, mark or focus
 * that row. Click and focus listeners built during binding receive this adapter and the row
 * position, and catch-up rows are restyled through bindCatchupItem both when bound and when focus
 * changes.
 */
package app.adapter;

import util.ImageLoader;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.catchup.ItemClickCallback;
import app.catchup.OptionCallback;
import app.color.ColorUtils;
import app.databinding.CheckedItemBase;
import app.databinding.ImageTextAltBaseBinding;
import app.databinding.InfoBindingBase;
import app.databinding.LabelItemBinding;
import app.databinding.ThumbnailBindingBase;
import app.databinding.TwoImageBinding;
import app.filter.CategoryFilter;
import app.filter.NamedValue;
import app.listener.PositionClickListener;
import app.recycler.RecyclerAdapter;
import app.search.FocusHighlightListener;
import util.AppUtils;

import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.CatchupModel;
import com.telvodor.player.models.MovieCreditModel;
import com.telvodor.player.models.Season;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Multi-purpose adapter. The viewType field picks the layout, the holder and which of source and
 * items holds the row data; the other field usually holds a callback.
 */
public final class SelectionAdapter extends RecyclerAdapter {
    /**
     * Index of the marked row. The catch-up constructor sets it to -1 so that no row is marked;
     * the int-only constructor leaves it at 0.
     */
    public int selected;
    /**
     * Holds the row list for types 1 and 5 and the color string array for any type outside 0 to 6.
     * For the other types it holds the callback that the listeners cast to their own interface, so
     * its real type must match what those listeners expect.
     */
    public Object source;
    /**
     * Holds the row list for types 0, 2, 3, 4 and 6; the remaining types read their rows from
     * source instead.
     */
    public Object items;
    /**
     * Fixed at construction, so showing a different kind of list needs a new adapter instance.
     */
    public final int viewType;

    /**
     * Leaves source and items null, so the caller must assign them before binding rows.
     */
    public SelectionAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Row data by type: 0, 2, 3 and 6 read items as an ArrayList, 4 reads items as a List, 1
        // and 5 read source as a List, and all other types read source as a String array.
        switch (viewType) {
            case 0:
                ArrayList days = (ArrayList) items;
                return days == null ? 0 : days.size();
            case 1:
                List languages = (List) this.source;
				return languages == null ? 0 : languages.size();
            case 2:
                ArrayList choices = (ArrayList)this.items;
                return choices == null ? 0 : choices.size();
            case 3:
                ArrayList credits = (ArrayList) this.items;
                // Types 3 and 6 have no null check, so items must be assigned before the
                // RecyclerView asks for the count, or a NullPointerException follows.
                return credits.size();
            case 4:
                List programmes = (List) this.items;
				return programmes == null ? 0 : programmes.size();
            case 5:
                List seasons = (List) this.source;
				return seasons == null ? 0 : seasons.size();
            case 6:
                ArrayList settingItems = (ArrayList) this.items;
                return settingItems.size();
            default:
                String[] options = (String[]) this.source;
				return options == null ? 0 : options.length;
        }
    }

    @Override
    public long getItemId(int position) {
        // Only type 6 reports stable ids, each equal to the row position.
        switch (this.viewType) {
            case 6:
                // Ids equal the position, so row 3 gets id 3; an id names a slot in the list
                // rather than a particular item.
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The layout comes from the adapter's own viewType field, not from the viewType argument,
        // so every row of one adapter uses the same holder type.
        switch (this.viewType) {
            case 0:
				android.view.LayoutInflater inflater0 = android.view.LayoutInflater.from(viewGroup.getContext());
                // Inflated with attachToParent false, because RecyclerView adds the holder's view
                // to the parent itself.
                LabelItemBinding binding0 = (LabelItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater0, 2131624037, viewGroup, false);
					return new TextItemHolder(binding0);
            case 1:
				android.view.LayoutInflater inflater1 = android.view.LayoutInflater.from(viewGroup.getContext());
                CheckedItemBase binding1 = (CheckedItemBase) androidx.databinding.DataBindingUtil.inflate(inflater1, 2131624041, viewGroup, false);
					// The holder constructor takes only the root view, so the binding is assigned
					// right after; binding code reads holder.binding and would throw if it stayed
					// null.
					SimpleItemViewHolder holder1 = new SimpleItemViewHolder(binding1.getRoot());
					holder1.binding = binding1;
					return holder1;
            case 2:
				android.view.LayoutInflater inflater2 = android.view.LayoutInflater.from(viewGroup.getContext());
                CheckedItemBase binding2 = (CheckedItemBase) androidx.databinding.DataBindingUtil.inflate(inflater2, 2131624041, viewGroup, false);
					// Types 1 and 2 inflate the same layout but use different holders, and
					// onBindViewHolder gives them different FocusHighlightListener kinds (2 and
					// 3).
					CheckItemViewHolder holder2 = new CheckItemViewHolder(binding2.getRoot());
					holder2.binding = binding2;
					return holder2;
            case 3:
				android.view.LayoutInflater inflater3 = android.view.LayoutInflater.from(viewGroup.getContext());
					ImageTextAltBaseBinding binding3 = (ImageTextAltBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater3, 2131624044, viewGroup, false);
					return new MovieViewHolder(binding3);
            case 4:
				android.view.LayoutInflater inflater4 = android.view.LayoutInflater.from(viewGroup.getContext());
                InfoBindingBase binding4 = (InfoBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater4, 2131624049, viewGroup, false);
					GenericViewHolder holder4 = new GenericViewHolder(binding4.getRoot());
					holder4.binding = binding4;
					return holder4;
            case 5:
				android.view.LayoutInflater inflater5 = android.view.LayoutInflater.from(viewGroup.getContext());
                // Type 5 reuses type 0's layout and holder; only the bound data and the listener
                // kinds differ.
                LabelItemBinding binding5 = (LabelItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater5, 2131624037, viewGroup, false);
					return new TextItemHolder(binding5);
            case 6:
				android.view.LayoutInflater inflater6 = LayoutInflater.from(viewGroup.getContext());
                ThumbnailBindingBase binding6 = (ThumbnailBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater6, 2131624050, viewGroup, false);
					PosterViewHolder holder6 = new PosterViewHolder(binding6.getRoot());
					holder6.binding = binding6;
					return holder6;
            default:
				// Any viewType outside 0 to 6 builds a color swatch row from the two-image layout.
				android.view.LayoutInflater inflater7 = android.view.LayoutInflater.from(viewGroup.getContext());
                TwoImageBinding binding7 = (TwoImageBinding) androidx.databinding.DataBindingUtil.inflate(inflater7, 2131624052, viewGroup, false);
					SettingsViewHolder holder7 = new SettingsViewHolder(binding7.getRoot());
					holder7.binding = binding7;
					return holder7;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                TextItemHolder textItemHolder = (TextItemHolder) holder;

                // The row is read by position from items at bind time, so items must already hold
                // at least position + 1 entries.
                CatchupModel item = (CatchupModel) ((ArrayList) this.items).get(position);

                textItemHolder.binding.titleText.setText(item.getName());
                ContentFocusListener listener = new ContentFocusListener(this, textItemHolder, position, 0);
                View view = textItemHolder.itemView;
                view.setOnFocusChangeListener(listener);
                // Click kind 2 carries the catch-up item; other rows pass their own kinds (5, 7 or
                // 14) so one listener class serves every click type here.
                view.setOnClickListener(new AdapterClickListener(this, position, item, 2));
                // Styles the row with its current focus state right away. A recycled view that is
                // already focused gets no new focus event.
                bindCatchupItem(textItemHolder, position, view.isFocused());
                return;
            }
            case 1: {
                SimpleItemViewHolder holder2 = (SimpleItemViewHolder) holder;

                View root = holder2.itemView;
                Context context = root.getContext();
                CharSequence item = (CharSequence) ((List) this.source).get(position);

                CheckedItemBase binding = holder2.binding;

                binding.checkedLabel.setText(item);
                // Only the row equal to selected is checked. With the int-only constructor
                // selected starts at 0, so the first row is checked until the caller changes it.
                binding.checkedLabel.setChecked(this.selected == position);

                // The click listener gets this adapter, the position and kind 1; type 2 rows use
                // kind 2 for the same listener class.
                root.setOnClickListener(new PositionClickListener(this, position, 1));
                root.setOnFocusChangeListener(new FocusHighlightListener(2, holder2));

                // The marked row asks for focus when it is bound, which makes it the first focused
                // row.
                if (this.selected == position) {
                    root.requestFocus();
                }

                return;
            }
            case 2: {
                CheckItemViewHolder holder2 = (CheckItemViewHolder) holder;
                View root = holder2.itemView;
                Context context = root.getContext();
                CharSequence item = (CharSequence) ((ArrayList) this.items).get(position);
                CheckedItemBase binding = holder2.binding;

                binding.checkedLabel.setText(item);

                // The string-list constructor sets selected to the starting index; for example,
                // selected 2 checks and focuses the third row when it binds, and every other row
                // is unchecked.
                if (this.selected == position) {
                    binding.checkedLabel.setChecked(true);
                    root.requestFocus();
                } else {
                    binding.checkedLabel.setChecked(false);
                }

                root.setOnClickListener(new PositionClickListener(this, position, 2));
                root.setOnFocusChangeListener(new FocusHighlightListener(3, holder2));

                return;
            }
            case 3: {
                MovieViewHolder holder2 = (MovieViewHolder) holder;

                Object item = ((ArrayList) this.items).get(position);
				MovieCreditModel movie = (MovieCreditModel) item;

				holder2.binding.textView.setText(movie.getTitle());
				ImageTextAltBaseBinding binding = holder2.binding;
				Context context = binding.imageView.getContext();
				// The poster URL is the CategoryFilter.tagSeries prefix followed by the credit's
				// poster path.
				String url = CategoryFilter.tagSeries + movie.getPoster_path();
				ImageView imageView = binding.imageView;
				int placeholder = 2131231180;
				int error = 2131231179;

				ImageLoader.load(context, imageView, url, placeholder, error);

                AdapterClickListener listener = new AdapterClickListener(this, position, movie, 5);
                View id = holder2.itemView;
                id.setOnClickListener(listener);
                // The kind 1 ImageRowFocusListener reaches the credit activity through this
                // adapter's source, so for type 3 source must be an ActivityHolder whose host is a
                // MovieCreditActivity.
                id.setOnFocusChangeListener(new ImageRowFocusListener(this, holder2, movie, position));
                id.setOnTouchListener(new ScaleTouchListener(this, holder2, movie, position));
                if (this.selected == position) {
                    id.requestFocus();
                }

                return;
            }
            case 4: {
                GenericViewHolder holder2 = (GenericViewHolder) holder;

                CatchUpEpg item = (CatchUpEpg) ((List) this.items).get(position);

                InfoBindingBase binding = holder2.binding;
                // The EPG title is passed through AppUtils.decodeBase64 before it is shown.
                binding.titleText.setText(AppUtils.decodeBase64(item.getTitle()));
                // EPG timestamps are in seconds, so they are multiplied by 1000 to get
                // milliseconds; for example, 60 becomes 60000.
                binding.startText.setText(AppUtils.formatDate(item.getStart_timestamp() * 1000L));

                String formattedDate = AppUtils.formatDate(item.getStop_timestamp() * 1000L);
                binding.endText.setText(formattedDate);

                // A has_archive value of exactly 1 shows the archive icon; any other value,
                // including 0, hides it.
                if (item.getHas_archive() == 1) {
                    binding.archiveIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.archiveIcon.setVisibility(View.GONE);
                }
                // Current time is kept in seconds so it compares directly with the EPG timestamps.
                long currentTime = System.currentTimeMillis() / 1000;

                Context context = holder2.itemView.getContext();

					// There are three states: the entry starts later, has already ended, or is
					// airing now (start <= now <= stop).
					if (item.getStart_timestamp() > currentTime) {
						binding.titleText.setTextColor(ColorUtils.getColor(context, 2131100577));
						
					} else {
						if (item.getStop_timestamp() < currentTime) {
							binding.titleText.setTextColor(ColorUtils.getColor(context, 2131100569));
							
						 } else {
							binding.titleText.setTextColor(ColorUtils.getColor(context, 2131099719));
							
						}
					}
				

                // The indicator follows selected, so a selected of -1 hides it on every row.
                if (this.selected == position) {
                    

					binding.selectedIndicator.setVisibility(View.VISIBLE);
					
                } else {
                    
					binding.selectedIndicator.setVisibility(View.GONE);
                }

                String readableDuration = item.getReadableDuration();

					// An empty duration is treated the same as null: the text is cleared and the
					// icon hidden.
					if (readableDuration != null && !readableDuration.isEmpty()) {
						// A non-empty duration fills the text and shows the icon; both branches
						// set the text, so a recycled row never keeps an old duration.
						binding.durationText.setText(readableDuration);
						
						binding.durationIcon.setVisibility(View.VISIBLE);
					} else {
						binding.durationText.setText("");
						
						binding.durationIcon.setVisibility(View.GONE);
					}
				


                View root = holder2.itemView;
                // This call uses the first MediaFocusListener constructor, which stores the EPG
                // entry in item and the holder in holder, matching the type 1 casts.
                root.setOnFocusChangeListener(new MediaFocusListener(this, item, position, holder2, 1));

                // Unlike the other AdapterClickListener calls here, the item comes before the
                // position, and the click kind is 7.
                root.setOnClickListener(new AdapterClickListener(this, item, position, 7));
                // Holders are reused, so the alpha is reset to fully opaque on every bind.
                root.setAlpha(1.0f);
                return;
            }
            case 5: {
                TextItemHolder textItemHolder = (TextItemHolder) holder;

                Season season = (Season) ((List) this.source).get(position);

                textItemHolder.binding.titleText.setText(season.getName());
                // ContentFocusListener kind 4 handles season focus, and clicks carry the Season
                // with kind 14.
                ContentFocusListener listener = new ContentFocusListener(this, textItemHolder, position, 4);
                View view = textItemHolder.itemView;
                view.setOnFocusChangeListener(listener);
                view.setOnClickListener(new AdapterClickListener(this, position, season, 14));

                // The background follows the current focus state, because rebinding a focused view
                // fires no focus change.
                if (view.isFocused()) {
                    view.setBackgroundResource(2131100571);
                } else {
                    view.setBackgroundResource(2131100565);
                }
                Context context = view.getContext();

					// The selected season overrides the title color and shows the mark. Every
					// other row gets the plain color and no mark.
					if (position == this.selected) {
						
						textItemHolder.binding.titleText.setTextColor(ColorUtils.getColor(context, 2131100569));
					

						textItemHolder.binding.selectedMark.setVisibility(View.VISIBLE);
					
					} else {
						
						textItemHolder.binding.titleText.setTextColor(ColorUtils.getColor(context, 2131100575));
						
						textItemHolder.binding.selectedMark.setVisibility(View.GONE);
					}
				
                

                
            }
						// The return sits after the case block's closing brace, so case 5 still
						// ends here and never falls through into case 6.
						return;
					

            case 6: {
                PosterViewHolder holder3 = (PosterViewHolder) holder;

                // Type 6 rows are NamedValue entries whose count and label fill the icon and the
                // duration text.
                NamedValue namedValue = (NamedValue) ((ArrayList) this.items).get(position);

				// namedValue.count is passed as a drawable resource id.
				holder3.binding.icon.setImageResource(namedValue.count);
				holder3.binding.duration.setText(namedValue.label);
                // The play icon shows only when selected is positive and equals position, so row 0
                // never shows it.
                if (this.selected <= 0 || this.selected != position) {
                    
					// For example, selected 2 shows the play icon only on row 2, while selected 0
					// or -1 hides it on every row.
					holder3.binding.thumbnail.setVisibility(View.GONE);
					

                } else {
                    
					holder3.binding.thumbnail.setVisibility(View.VISIBLE);
                }

                // ItemFocusListener and a kind 3 PositionClickListener both receive this adapter
                // and the row position.
                ItemFocusListener focusListener = new ItemFocusListener(this, position);
                View itemView = holder3.itemView;
                itemView.setOnFocusChangeListener(focusListener);
                itemView.setOnClickListener(new PositionClickListener(this, position, 3));
                return;
            }
            default: {
                SettingsViewHolder holder4 = (SettingsViewHolder) holder;
                // Each source entry must be a string that Color.parseColor accepts, such as
                // "#RRGGBB". Any other string throws IllegalArgumentException.
                holder4.binding.secondImage.setColorFilter(Color.parseColor(((String[]) this.source)[position]));
                PositionClickListener listener2 = new PositionClickListener(this, position, 4);
                View holder5 = holder4.itemView;
                holder5.setOnClickListener(listener2);
                // FocusHighlightListener kind 4 styles swatch rows, and firstImage marks only the
                // swatch whose index equals selected.
                holder5.setOnFocusChangeListener(new FocusHighlightListener(4, holder4));
                if (this.selected == position) {
                    
					holder4.binding.firstImage.setVisibility(View.VISIBLE);
                } else {
                    
					holder4.binding.firstImage.setVisibility(View.GONE);
                }

                return;
            }
        }
    }

    /**
     * Styles a catch-up row for focus, date and selection. It is called when the row is bound and
     * from ContentFocusListener kind 0.
     */
    public void bindCatchupItem(TextItemHolder holder , int position, boolean focused) {
        // A listener keeps the position it was bound with. This check skips positions past the
        // current end of the list instead of throwing.
        if (position >= ((ArrayList) this.items).size()) {
            // With an empty items list every position is skipped, since 0 >= 0; for example, a
            // listener bound at position 5 does nothing after the list shrinks to 5 entries.
            return;
        }

        CatchupModel item = (CatchupModel) ((ArrayList) this.items).get(position);

        View a = holder.itemView;
        Context context = a.getContext();

			// The background comes from the focused argument rather than the view's own state, so
			// the caller decides which state is styled.
			a.setBackgroundResource(focused ? 2131100571 : 2131100565);
			
			// Only gaining focus notifies the callback held in source.
			if (focused) {
				((ItemClickCallback) this.source).onItemEvent(item, position, Boolean.FALSE);
			}
		

        // Catch-up names must parse with the pattern MMM d, yyyy; the parsed date drives both the
        // Today check and the color choice below.
        Date date = AppUtils.parseDate("MMM d, yyyy", item.getName());
        Date now = new Date();

        // Comparing YEAR and DAY_OF_YEAR separately ignores the time of day, so any moment on the
        // current calendar day counts as today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        Calendar today = Calendar.getInstance();

        // Same year and same day of year means today, and the label is replaced with "Today".
        // Other dates are colored by whether they fall after now.
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
			holder.binding.titleText.setTextColor(ColorUtils.getColor(context, 2131099719));
			holder.binding.titleText.setText("Today");
        } else {
			// Because the today case is handled first, this branch sees only other days: later
			// days get one color and earlier days another.
			if (date.after(now)) {
				holder.binding.titleText.setTextColor(ColorUtils.getColor(context, 2131099734));
				
			} else {
				holder.binding.titleText.setTextColor(ColorUtils.getColor(context, 2131100575));
				
			}
		}

		// The selection color is applied last, so it overrides the color chosen from the date.
		if (position == this.selected) {
			
			holder.binding.titleText.setTextColor(ColorUtils.getColor(context, 2131100569));
			

			// The mark is shown or hidden on every call, so a recycled row never keeps a mark from
			// an earlier position.
			holder.binding.selectedMark.setVisibility(View.VISIBLE);
		
		} else {
			
			holder.binding.selectedMark.setVisibility(View.GONE);
			
		}
	
    }

	/**
	 * Catch-up constructor. Items holds the rows, source holds the click callback, and no row is
	 * marked.
	 */
	public SelectionAdapter(ArrayList<CatchupModel> arrayList, ItemClickCallback clickHandler, int viewType) {
        this.viewType = viewType;
        this.selected = -1;
			this.items = arrayList;
			this.source = clickHandler;
	}

		/**
		 * Always builds a type 2 list of strings. The selected argument is the index checked at
		 * first, and the callback is kept in source.
		 */
		public SelectionAdapter(ArrayList<String> arrayList, int selected, OptionCallback callback) {
				this.viewType = 2;
				this.items = arrayList;
		this.selected = selected;
		// The OptionCallback goes into source while the rows go into items, which is where type 2
		// binding and counting read them.
		this.source = callback;
	}
}
