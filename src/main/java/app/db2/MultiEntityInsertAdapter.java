/*
 * Turns one of three entity types into the bound parameters of a Room INSERT OR REPLACE statement,
 * choosing the table and the entity class by kind. Room calls createQuery to get the SQL for the
 * adapter and then calls bind for each entity it inserts, so the placeholder order in createQuery
 * and the 1-based indexes in bind must stay in step. Kind 0 takes AppSettings, kind 1 Settings2,
 * and any other kind LoanProduct, which also needs the owning DAO to be a QueryDao so its
 * converters can be reached.
 */
package app.db2;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.dorsanix.forms.AppDatabase;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import app.db.QueryDao;
import app.product2.LoanProduct;
import app.settings8.AppSettings;
import settings2.Settings2;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiEntityInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Owning DAO; only read in the LoanProduct case, where it is cast to QueryDao.
     */
    public final Object dao;
    // Selects which entity table this adapter writes to.
    public final int kind;

    /**
     * obj is the DAO that owns this adapter, and kind fixes the table for the adapter's lifetime;
     * CacheDao passes kind 0.
     */
    public MultiEntityInsertAdapter(Object obj, AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
        this.dao = obj;
    }

    @Override
    public final String createQuery() {
        // Each query lists its columns in the same order bind fills them: 19 placeholders for kind
        // 0, 13 for kind 1 and 30 for the rest, and a placeholder count that differs from the
        // column count would make SQLite reject the statement. INSERT OR REPLACE means a row that
        // clashes with an existing key or unique value replaces it instead of failing.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `_km4nRnC8Qc5V2COD7wEf` (`_PjiInEHPp0eLOP`,`mkzprcjlqfahmulcyveupscwugea`,`cgentblujiyarjmsgljgwgrq`,`esbbacmmmyxwsqpivlchpbmievhc`,`foghevts`,`_HeVi8RDNqusx2lA`,`_XO6OAZp08tFiIO`,`_4VlP3c10Nz7d1_qBaYH`,`pshchjxxn`,`sbyrrxaqebiiribpbxgtnlezejik`,`_1tgwNgVAd6I`,`_U2lV_Qyw7YX`,`_YtdzoqxVZVQOveem`,`_XBMqPs6B2s`,`__iD6njFjm6eD`,`_CqLe6R1BxFr`,`_nT2vkHCtkzpJZOhGTU`,`_ML9ouW_4shmZ2T1dia`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `_DGCwWvAXEVV6p` (`_kRsV8x6Qhj_2`,`_9MC1Otdx47uaYBFw`,`_B4w_VK2yvw7DClWH`,`_omnakZJfdDwTm954BKlV`,`wcuznushbfpajyysuxo`,`ecamaes`,`ldktmuealaodstdbk`,`cftnwvfybwl`,`_awSrbQqOJ5zScI6`,`xvzjwgjjojpvjcbb`,`maftrdiqmiivuzintwpvipgolavn`,`_GHYQQHt8RCF8He`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `_nmB8XuSn_qZEVF8` (`_QGQyuAvGd7`,`_5BeAQs_GQ3LzuH`,`_XvxmvwqXE90qgaYyNSF_`,`_Ongn_JbG4Dd2`,`_GKgWmYKAwJkrlDH`,`_CffPkhiqc4b0LVnv`,`_Oh24do0LMjyF3G35kyM`,`_yNmTN0qufzYwGoUY`,`_XvKCMXWde01BIKCz8`,`_68to6dGi4nB`,`_6RpdiOZZetX`,`_ztNd49z0StclA8Cu1XK`,`_xdDHP9xxDJb`,`exejzfdgcvlxfyrtoxwdoaikij`,`epoqapwmelvyakvq`,`gxmzeaayzorxax`,`rfmqwujxxjtfxuvgzlotqbvaj`,`wdsdksowzshuwobtwdsd`,`exnhuqxcqfdjjx`,`_Kn6bnaIfBMpOjJOXcn`,`_9nn77anVxht4FIsmvWdS`,`_chAiIyLdRxAF4yzfbX`,`_PjS1oMqisz_NRSbyN`,`ukzczjqiosauxnrfr`,`ujixlfxqhabozyibfqfaqrfu`,`pmlatkwkhbwlxwywqd`,`zskcruywhhedebgz`,`uqveszjvzvaluusssmjkwgywjhyapc`,`yocgsendyadxtdnueqitldlsilnvlg`,`_9simkbImlepnmZO`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Scratch values for nullable Booleans and the JSON tag text, declared up front and used
        // by the three cases.
        Integer num;
        String json;
        Integer num2;
        Integer num3;
        switch (this.kind) {
            case 0:
                AppSettings appSettings = (AppSettings) obj;
                // SQLite has no boolean type, so each flag is stored as 1 or 0; for example
                // getCrossRegionIp() returning true binds 1 at position 1.
                statement.bindLong(1, appSettings.getCrossRegionIp() ? 1L : 0L);
                // Getters bound with bindString or bindLong without a null check are written
                // as-is, so only the columns checked below can hold SQL NULL.
                statement.bindString(2, appSettings.getLabel());
                // A nullable Boolean keeps three states: true becomes 1, false becomes 0, and null
                // skips conversion so position 3 gets SQL NULL rather than 0.
                Boolean bool = appSettings.getOptionalFlag();
                if (bool == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(bool.booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, num.intValue());
                }
                // The null check comes before bindDouble because passing the Double unboxes it,
                // which would throw on null.
                Double rate = appSettings.getRatio();
                if (rate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, rate);
                }
                statement.bindLong(5, appSettings.getEnabled() ? 1L : 0L);
                statement.bindLong(6, appSettings.getI18nLastUpdateTime());
                statement.bindLong(7, appSettings.getShowBanner() ? 1L : 0L);
                statement.bindLong(8, appSettings.getShowPromo() ? 1L : 0L);
                String str = appSettings.getNote();
                if (str == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str);
                }
                statement.bindLong(10, appSettings.getCode());
                statement.bindString(11, appSettings.getPartnershipUrl());
                statement.bindLong(12, appSettings.getAllowShare() ? 1L : 0L);
                statement.bindLong(13, appSettings.getAllowExport() ? 1L : 0L);
                statement.bindString(14, appSettings.getCsEmail());
                statement.bindLong(15, appSettings.getKycFirst() ? 1L : 0L);
                statement.bindLong(16, appSettings.getLoginFirst() ? 1L : 0L);
                statement.bindString(17, appSettings.getSupportUrl());
                statement.bindLong(18, appSettings.getExpiryTime());
                // Position 19 must match `_id`, the last column listed for kind 0.
                statement.bindLong(19, appSettings.get_id());
                // Returning rather than breaking ends the method, so this case cannot fall through
                // into the Settings2 binding.
                return;
            case 1:
                // Kind 1 fills 13 positions; a caller that passes some other entity type under
                // this kind fails at this cast with a ClassCastException.
                Settings2 settings2 = (Settings2) obj;
                statement.bindLong(1, settings2.isActive() ? 1L : 0L);
                statement.bindLong(2, settings2.isEnabled() ? 1L : 0L);
                statement.bindLong(3, settings2.getStatus());
                statement.bindLong(4, settings2.isDeleted() ? 1L : 0L);
                Boolean bool2 = settings2.getOptionalFlag();
                if (bool2 == null) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(bool2.booleanValue() ? 1 : 0);
                }
                if (num2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, num2.intValue());
                }
                Double ratio = settings2.getRating();
                if (ratio == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, ratio);
                }
                // A null download count writes SQL NULL; otherwise intValue is bound, so a count
                // of 250 binds 250 at position 7.
                Integer count = settings2.getDownloadCount();
                if (count == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, count.intValue());
                }
                statement.bindString(8, settings2.getDesc());
                statement.bindString(9, settings2.getFilename());
                String str2 = settings2.getSource();
                if (str2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str2);
                }
                statement.bindDouble(11, settings2.getWeight());
                statement.bindLong(12, settings2.isFlagged() ? 1L : 0L);
                // Position 13 is the `_id` column, so _id decides which row INSERT OR REPLACE
                // overwrites.
                statement.bindLong(13, settings2.get_id());
                return;
            default:
                // Any kind other than 0 or 1 lands here, so the adapter must be given LoanProduct
                // entities and a QueryDao owner.
                LoanProduct loanProduct = (LoanProduct) obj;
                statement.bindLong(1, loanProduct.getProductId());
                statement.bindString(2, loanProduct.getCsEmail());
                statement.bindString(3, loanProduct.getBusinessHours());
                statement.bindString(4, loanProduct.getSubtitle());
                statement.bindString(5, loanProduct.getLoanName());
                statement.bindLong(6, loanProduct.getActive() ? 1L : 0L);
                statement.bindLong(7, loanProduct.getSort());
                statement.bindString(8, loanProduct.getDescription());
                statement.bindString(9, loanProduct.getNote());
                statement.bindString(10, loanProduct.getTag());
                statement.bindString(11, loanProduct.getBadge());
                statement.bindString(12, loanProduct.getLoanRange());
                statement.bindString(13, loanProduct.getInterestRate());
                // Nullable Integer and String columns follow the same pattern as above: check,
                // then bindNull or bind the value at the same index.
                Integer maxAmount = loanProduct.getMaxAmount();
                if (maxAmount == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, maxAmount.intValue());
                }
                statement.bindString(15, loanProduct.getLoanTerm());
                String str3 = loanProduct.getExtra();
                if (str3 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, str3);
                }
                String str4 = loanProduct.getRemark();
                if (str4 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, str4);
                }
                statement.bindLong(18, loanProduct.getFeatured() ? 1L : 0L);
                String str5 = loanProduct.getLabel();
                if (str5 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, str5);
                }
                // The converters field is read from the owning DAO before the tags are serialized;
                // an owner that is not a QueryDao throws at this cast.
                Object converters = ((QueryDao) this.dao).converters;
                List list = loanProduct.getTags();
                // Fails fast if the owning DAO has no converters.
                converters.getClass();
                // A new Gson is created for each bound LoanProduct, and serialization uses its
                // default settings.
                Gson gson = new Gson();
                // The tag list is stored as a JSON string.
                if (list == null) {
                    // A null list is still written as JSON: Gson renders JsonNull as the text
                    // null, so position 20 holds the string "null" rather than SQL NULL.
                    StringWriter writer = new StringWriter();
                    try {
                        gson.toJson(com.google.gson.JsonNull.INSTANCE, gson.newJsonWriter(writer));
                        json = writer.toString();
                    } catch (IOException e) {
                        // The IOException is wrapped in Gson's unchecked JsonIOException because
                        // bind cannot throw checked exceptions.
                        throw new JsonIOException(e);
                    }
                } else {
                    // Serializing by the list's runtime class reads element types from the values
                    // themselves; for example, a list holding "a" and "b" becomes ["a","b"].
                    Class<?> cls = list.getClass();
                    StringWriter writer2 = new StringWriter();
                    try {
                        gson.toJson(list, cls, gson.newJsonWriter(writer2));
                        json = writer2.toString();
                    } catch (IOException e2) {
                        throw new JsonIOException(e2);
                    }
                }
                // Position 20 always receives a string, since both branches set json.
                statement.bindString(20, json);
                statement.bindString(21, loanProduct.getTerm());
                statement.bindString(22, loanProduct.getRepayment());
                statement.bindString(23, loanProduct.getProcessingTime());
                // getRate is bound as a double without a null check, unlike getScore at position
                // 29.
                statement.bindDouble(24, loanProduct.getRate());
                Boolean bool3 = loanProduct.getApproved();
                if (bool3 == null) {
                    num3 = null;
                } else {
                    num3 = Integer.valueOf(bool3.booleanValue() ? 1 : 0);
                }
                if (num3 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, num3.intValue());
                }
                String str6 = loanProduct.getRegion();
                if (str6 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, str6);
                }
                Integer minAge = loanProduct.getMinAge();
                if (minAge == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, minAge.intValue());
                }
                statement.bindString(28, loanProduct.getCurrency());
                Double score = loanProduct.getScore();
                if (score == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindDouble(29, score);
                }
                // Position 30 is the last placeholder of the 30-column query.
                statement.bindString(30, loanProduct.getContactUrl());
                return;
        }
    }
}
