/*
 * Carries the category list that RemoteSource hands to its callback.
 */
package com.norvivo.android.data.response;

import com.norvivo.android.data.model.Category;

import java.util.List;

/**
 * The portal's answer: {"categories": [...]}.
 */
public class CategoryResponse {
    public List<Category> categories;
}
