/*
 * Shows a list of File objects in a RecyclerView through data binding. Each row displays the file
 * name cut at its first underscore, and its container is wired to an ItemClickHandler that
 * forwards clicks to onItemClickListener. The diff callback treats two entries as the same item
 * with the same contents exactly when File.equals holds, which compares their paths.
 */
package app.files;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.BaseBindingAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.binding.SavedFileItemBinding;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.prilerex.R;

public final class SavedFilesAdapter extends BaseBindingAdapter {

    public static final DiffUtil.ItemCallback<File> diffCallback = new DiffUtil.ItemCallback<File>() {
        @Override
        public boolean areItemsTheSame(File oldItem, File newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(File oldItem, File newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    /**
     * Read by ItemClickHandler on every click rather than captured at bind time; null means row
     * clicks are ignored.
     */
    public Function2<? super File, ? super View, Unit> onItemClickListener;

    public SavedFilesAdapter() {
        super(diffCallback);
        this.onItemClickListener = null;
    }

    @Override
    public void bind(BaseBindingAdapter.BindingViewHolder holder, Object item) {
        File file = (File) item;
        SavedFileItemBinding binding = (SavedFileItemBinding) holder.binding;
        String name = file.getName();
        // Worked example: "notes_abc.py" has its first underscore at 5, so characters 6 onward are
        // removed, giving "notes_", and removing the "_" suffix leaves "notes". "_x" ends up
        // empty, and a name without an underscore is shown unchanged.
        int firstIndex = StringsKt.indexOf(name, "_", 0, false);
        if (firstIndex != -1) {
            // drop everything after the first underscore
            int start = firstIndex + 1;
            int end = name.length();
            if (end < start) {
                throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
            }
            name = new StringBuilder().append(name, 0, start).append((CharSequence) "").append(name, end, name.length())
                    .toString();
        }
        binding.fileName.setText(StringsKt.removeSuffix(name, "_"));
        // A new handler is made on each bind, so a recycled row always forwards the file it
        // currently shows.
        binding.container.setOnClickListener(new ItemClickHandler(this, file));
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters and not attached, because RecyclerView
        // adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_saved_file, parent, false);
        return (SavedFileItemBinding) binding;
    }

    public SavedFilesAdapter(Function2<? super File, ? super View, Unit> function2) {
        super(diffCallback);
        this.onItemClickListener = function2;
    }
}
