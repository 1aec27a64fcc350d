/*
 * Creates a Fetcher for one data object from image options and a scope.
 */
package app.image2;

import app.imagerequest.ImageOptions;

import app.ui4.ImageScope;

public interface FetcherFactory {
    Fetcher create(Object data, ImageOptions options, ImageScope imageLoader);
}
