/*
 * Filters items for Predicate-based searches. The mode picks both the element type to cast to and
 * how argument is compared: a case-insensitive substring test on CategoryModel names, exact name
 * equality for ResumeModel or NameValuePair, or a substring test against the text typed into a
 * LiveTvBaseFragment's search field.
 */
package app.movie.ui;

import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.ResumeModel;

import java.util.function.Predicate;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.net.URIBuilder;

import app.livetv.LiveTvBaseFragment;

public final class CategoryPredicate implements Predicate {
    public final int mode;
    public final Object argument;

    public CategoryPredicate(int mode, Object arg) {
        this.mode = mode;
        this.argument = arg;
    }

    @Override
    public final boolean test(Object o) {
        switch (mode) {

            // Modes 0 and 1 lowercase both sides, so argument "hd" matches a category named
            // "Sports HD". A null name or argument throws NullPointerException.
            case 0: {
                return ((CategoryModel) o).getName().toLowerCase().contains(((String) this.argument).toLowerCase());
            }
            case 1: {
                return ((CategoryModel)o).getName().toLowerCase().contains(((String) this.argument).toLowerCase());
            }
            case 2: {
                // Modes 2 and 3 need an exact, case-sensitive match of the whole ResumeModel name.
                final ResumeModel resumeModel = (ResumeModel)o;
                return resumeModel.getName().equals((String) this.argument);
            }
            case 3: {
                final ResumeModel resumeModel = (ResumeModel)o;
                return resumeModel.getName().equals((String) this.argument);
            }
            case 4: {
                // Modes 4 to 6 compare the pair's name exactly and case-sensitively; the value is
                // never looked at.
                return ((NameValuePair) o).getName().equals((String) this.argument);
            }
            case 5: {
                return ((NameValuePair) o).getName().equals((String) this.argument);
            }
            case 6: {
                return ((NameValuePair) o).getName().equals((String) this.argument);
            }
            // Any other mode treats argument as the fragment and reads its search box on every
            // call, so the filter follows text typed after the predicate was built.
            default: {
                final CategoryModel categoryModel = (CategoryModel)o;
                final LiveTvBaseFragment fragment = (LiveTvBaseFragment)this.argument;
                // Throws NullPointerException here if argument is null, before the category is
                // read.
                fragment.getClass();
                return categoryModel.getName().toLowerCase().contains(fragment.categorySearch.getText().toString().toLowerCase());
            }
        }
    }
}
