package com.co.lanrivel.Interfaces;

/**
 * Implemented by the activity hosting the chore list fragment, which tells it of a tap on Next.
 */
public interface OnChoreListViewListeners {
    void OnNextButtonClickFromChoreList();
}
