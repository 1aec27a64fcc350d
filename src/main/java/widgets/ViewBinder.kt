/*
 * A StatusViewModel that keeps a repository and a scheduler and creates two values through
 * z.f_2.Y, one from SearchQueryProvider and one from null.
 */
package widgets

import app.session2.AccountSyncService
import app.recommend.RecommendRepository
import app.phone.SearchQueryProvider
import app.splash.StatusViewModel
import storage.Cache
import app.sync9.ImageUploader

class  ViewBinder( val repository: RecommendRepository, val scheduler: AccountSyncService, cacheStore: Cache , uploader: ImageUploader ) : StatusViewModel() {
     val cache = z.f_2.Y(  SearchQueryProvider )
     val pending = z.f_2.Y(  null )
}
