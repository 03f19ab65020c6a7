/*
 * Generic one-method callback that receives a single value of type T.
 */
package com.norvivo.android.main_screen.main;

public interface NetListener<T> {
    void on(T t);
}
