/*
 * Callback that receives the position of a tapped location row.
 */
package com.evrilix.smallnail.adapter.release;

public interface OnItemClickLisenter {
    void onItemClick(int pos);
}
