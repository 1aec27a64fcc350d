/*
 * RequestListener subtype that exposes one shared DefaultFactory as an implicitly static constant.
 */
package app.ui4;

import app.imagerequest.RequestListener;

public interface ComponentDefaults extends RequestListener {

    DefaultFactory DEFAULT_FACTORY = new DefaultFactory();

}
