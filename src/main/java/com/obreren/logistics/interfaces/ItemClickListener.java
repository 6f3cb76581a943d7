/*
 * Generic click callback that passes an item and its list position.
 */
package com.obreren.logistics.interfaces;

public interface ItemClickListener<T> {

    void onClick(int position, T item);

}
