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
import sqlite.CompiledStatement;
import storage.InsertAdapter;

/**
 * One adapter serves three entity types. Kind 0 binds AppSettings, kind 1 binds Settings2, and any
 * other kind binds LoanProduct. For each kind, the SQL from createQuery and the binding order in
 * bind must stay in step.
 */
public final class MultiEntityInsertAdapter extends InsertAdapter {
    public final Object dao;
    // Selects which entity table this adapter writes to.
    public final int kind;

    /**
     * For kinds other than 0 and 1, obj must be a QueryDao, because bind casts it to reach its
     * converters.
     */
    public MultiEntityInsertAdapter(Object obj, AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
        this.dao = obj;
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE overwrites an existing row with a clashing key instead of failing.
        // Each statement's placeholder count must equal its column count: 19 for kind 0, 13 for
        // kind 1 and 30 for the rest.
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
    public final void bind(CompiledStatement statement, Object obj) {
        Integer num;
        String json;
        Integer num2;
        Integer num3;
        switch (this.kind) {
            case 0:
                AppSettings appSettings = (AppSettings) obj;
                // Booleans are stored as 1 for true and 0 for false.
                statement.bindLong(appSettings.crossRegionIp ? 1L : 0L, 1);
                statement.bindString(2, appSettings.country);
                // A null Boolean is kept as SQL NULL rather than 0, so this column holds three
                // states.
                Boolean bool = appSettings.pushEnabled;
                if (bool == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(bool.booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(num.intValue(), 3);
                }
                Double rate = appSettings.rate;
                if (rate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(rate, 4);
                }
                statement.bindLong(appSettings.darkMode ? 1L : 0L, 5);
                statement.bindLong(appSettings.i18nLastUpdateTime, 6);
                statement.bindLong(appSettings.notifications ? 1L : 0L, 7);
                statement.bindLong(appSettings.biometric ? 1L : 0L, 8);
                String str = appSettings.theme;
                if (str == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str);
                }
                statement.bindLong(appSettings.fontSize, 10);
                statement.bindString(11, appSettings.partnershipUrl);
                statement.bindLong(appSettings.autoLogin ? 1L : 0L, 12);
                statement.bindLong(appSettings.tracking ? 1L : 0L, 13);
                statement.bindString(14, appSettings.csEmail);
                statement.bindLong(appSettings.kycFirst ? 1L : 0L, 15);
                statement.bindLong(appSettings.loginFirst ? 1L : 0L, 16);
                statement.bindString(17, appSettings.language);
                statement.bindLong(appSettings.guestMode, 18);
                // Position 19 is the `_id` column, so this value decides which row INSERT OR
                // REPLACE overwrites.
                statement.bindLong(appSettings.timezone, 19);
                return;
            case 1:
                Settings2 settings2 = (Settings2) obj;
                statement.bindLong(settings2.enabled ? 1L : 0L, 1);
                statement.bindLong(settings2.active ? 1L : 0L, 2);
                statement.bindLong(settings2.status, 3);
                statement.bindLong(settings2.dismissed ? 1L : 0L, 4);
                Boolean bool2 = settings2.approved;
                if (bool2 == null) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(bool2.booleanValue() ? 1 : 0);
                }
                if (num2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(num2.intValue(), 5);
                }
                Double ratio = settings2.ratio;
                if (ratio == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(ratio, 6);
                }
                Integer count = settings2.count;
                if (count == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(count.intValue(), 7);
                }
                statement.bindString(8, settings2.label);
                statement.bindString(9, settings2.title);
                String str2 = settings2.note;
                if (str2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str2);
                }
                statement.bindDouble(settings2.score, 11);
                statement.bindLong(settings2.hidden ? 1L : 0L, 12);
                // Position 13 is the `_id` column, so recordId decides which row INSERT OR REPLACE
                // overwrites.
                statement.bindLong(settings2.recordId, 13);
                return;
            default:
                LoanProduct loanProduct = (LoanProduct) obj;
                statement.bindLong(loanProduct.productId, 1);
                statement.bindString(2, loanProduct.csEmail);
                statement.bindString(3, loanProduct.businessHours);
                statement.bindString(4, loanProduct.subtitle);
                statement.bindString(5, loanProduct.loanName);
                statement.bindLong(loanProduct.active ? 1L : 0L, 6);
                statement.bindLong(loanProduct.sort, 7);
                statement.bindString(8, loanProduct.description);
                statement.bindString(9, loanProduct.note);
                statement.bindString(10, loanProduct.tag);
                statement.bindString(11, loanProduct.badge);
                statement.bindString(12, loanProduct.loanRange);
                statement.bindString(13, loanProduct.interestRate);
                Integer maxAmount = loanProduct.maxAmount;
                if (maxAmount == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(maxAmount.intValue(), 14);
                }
                statement.bindString(15, loanProduct.loanTerm);
                String str3 = loanProduct.extra;
                if (str3 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, str3);
                }
                String str4 = loanProduct.remark;
                if (str4 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, str4);
                }
                statement.bindLong(loanProduct.featured ? 1L : 0L, 18);
                String str5 = loanProduct.label;
                if (str5 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, str5);
                }
                // Only this branch uses the DAO, so only LoanProduct inserts need a QueryDao
                // owner.
                Object converters = ((QueryDao) this.dao).converters;
                List list = loanProduct.tags;
                // Fails fast if the owning DAO has no converters.
                converters.getClass();
                // A new Gson instance is built for every LoanProduct that is bound.
                Gson gson = new Gson();
                // The tag list is stored as a JSON string.
                if (list == null) {
                    // A null tag list still produces a string, so position 20 is always bound as a
                    // string and never as NULL.
                    StringWriter writer = new StringWriter();
                    try {
                        gson.e(gson.newJsonWriter(writer));
                        json = writer.toString();
                    } catch (IOException e) {
                        // The IOException is wrapped in the unchecked JsonIOException, so bind
                        // declares no checked exception.
                        throw new JsonIOException(e);
                    }
                } else {
                    // Gson receives the list's runtime class, not a declared generic type.
                    Class<?> cls = list.getClass();
                    StringWriter writer2 = new StringWriter();
                    try {
                        gson.toJson(list, cls, gson.newJsonWriter(writer2));
                        json = writer2.toString();
                    } catch (IOException e2) {
                        throw new JsonIOException(e2);
                    }
                }
                statement.bindString(20, json);
                statement.bindString(21, loanProduct.repayment);
                statement.bindString(22, loanProduct.processingTime);
                statement.bindString(23, loanProduct.summary);
                // This rate is a primitive bound without a null check, unlike the nullable rate
                // bound for kind 0.
                statement.bindDouble(loanProduct.rate, 24);
                Boolean bool3 = loanProduct.approved;
                if (bool3 == null) {
                    num3 = null;
                } else {
                    num3 = Integer.valueOf(bool3.booleanValue() ? 1 : 0);
                }
                if (num3 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(num3.intValue(), 25);
                }
                String str6 = loanProduct.region;
                if (str6 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, str6);
                }
                Integer minAge = loanProduct.minAge;
                if (minAge == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(minAge.intValue(), 27);
                }
                statement.bindString(28, loanProduct.currency);
                Double score = loanProduct.score;
                if (score == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindDouble(score, 29);
                }
                statement.bindString(30, loanProduct.contactUrl);
                return;
        }
    }
}
