/*
 * Turns ItemTouchHelper gestures on a RecyclerView into calls on an ItemMoveListener. Long-press
 * drags report source and target adapter positions, and swipes toward either side report the
 * direction and the swiped position. The class keeps no list itself, so the listener must change
 * the underlying data.
 */
package com.ixravel.apps_for_moslim.settings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ReorderCallback extends ItemTouchHelper.Callback {

    private final ItemMoveListener listener;

    public ReorderCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = 51;
        // START and END follow layout direction, so onSwiped receives START or END rather than
        // LEFT or RIGHT.
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts the drag; nothing else calls ItemTouchHelper.startDrag.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the item now sits at the target position, so the
        // next drag step starts from there.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwiped(direction, viewHolder.getAdapterPosition());
    }

    public interface ItemMoveListener {
        void onItemSwiped(int direction, int itemIndex);

        void onItemMoved(int fromIndex, int toIndex);
    }

}
