package com.co.lanrivel.Interfaces.Networks;

/**
 * Told by the chore list adapter, after each tap, whether every chore is now selected.
 */
public interface OnChoresAdapterClickViewListeners {
    void OnClickFromChoreList(boolean isAllSelected);
}
