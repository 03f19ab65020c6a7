/*
 * Contract the main fragment offers for moving its pager between pages.
 */
package com.norvivo.android.main_screen.main.main_fragments;

public interface MainFragmentInterface {

    boolean isOnHomePage();

    void onAwayBackPressed();

    void onTypePagePressed(int position);
}
