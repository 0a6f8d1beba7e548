/*
 * Maps a flat adapter position to a section and a row within it, so a subclass only supplies
 * per-section counts and separate create and bind hooks for header, item and footer holders.
 * getItemCount, getItemViewType and onBindViewHolder all rely on the same layout: each section has
 * one header, then its items, then a footer when hasFooterInSection says so. Each lookup rescans
 * the sections from the first, so its cost grows with the number of sections.
 */
package torbeto.com.mentor.sectioned;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A RecyclerView adapter of sections: each section is a header, its items, and an optional footer.
 * Subclasses give the counts and make and bind the three kinds of rows.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder,
        F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** For a flat position: its section, and its index in the section (-1 header, -2 footer). */
    private int[] locate(int position) {
        // Example: section 0 has 2 items and a footer, and section 1 has 1 item and no footer. For
        // position 4 the loop skips section 0's header (4→3), its 2 items (3→1) and its footer
        // (1→0), then matches section 1's header and returns {1, -1}; position 5 returns {1, 0}.
        for (int s = 0; s < getSectionCount(); s++) {
            if (position == 0) {
                return new int[]{s, -1};
            }
            position--;
            int n = getItemCountForSection(s);
            if (position < n) {
                return new int[]{s, position};
            }
            position -= n;
            if (hasFooterInSection(s)) {
                if (position == 0) {
                    return new int[]{s, -2};
                }
                position--;
            }
        }
        // Reached when the position is at or beyond getItemCount(), for example 6 in the example
        // above.
        throw new IndexOutOfBoundsException();
    }

    public boolean isSectionHeaderPosition(int position) {
        return locate(position)[1] == -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            // The +1 is the header, which every section has even when it has no items.
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int i = locate(position)[1];
        // Items of all sections share TYPE_ITEM, so RecyclerView recycles item holders across
        // sections.
        return i == -1 ? TYPE_SECTION_HEADER : i == -2 ? TYPE_SECTION_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == -1) {
            onBindSectionHeaderViewHolder((H) holder, at[0]);
        } else if (at[1] == -2) {
            onBindSectionFooterViewHolder((F) holder, at[0]);
        } else {
            onBindItemViewHolder((VH) holder, at[0], at[1]);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
