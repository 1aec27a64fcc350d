/*
 * A singleton query source that reads the current text of the search input from
 * AppServices.strings() on every call.
 */
package app.phone;

import services.AppServices;

public final class SearchQueryProvider implements PhoneInputSource {
   public static final SearchQueryProvider INSTANCE = new SearchQueryProvider();

   @Override
   public final String getQuery() {
      return AppServices.strings().getSearchInput().getText();
   }
}
