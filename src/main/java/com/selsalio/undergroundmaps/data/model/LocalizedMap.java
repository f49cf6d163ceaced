/*
 * Holds one map entry read from JSON: its id, image list, map file name, and a title and a
 * description, each in a default form plus thirty language forms, with every field bound to a JSON
 * key by @SerializedName. getTitle and getDescription choose the text to show. Each reads a locale
 * code from the string resource R.string.locale through AppContextHolder.context and switches on
 * it. It returns the matching language field, or the default field when the code has no case or
 * that field is null or blank. All fields are final and set once, either by the constructor or by
 * a Gson parse, so an instance holds no state that changes after creation.
 */
package com.selsalio.undergroundmaps.data.model;

import com.google.gson.annotations.SerializedName;
import com.selsalio.undergroundmaps.R;

import org.jetbrains.annotations.NotNull;

import unnamed.AppContextHolder;
import unnamed.TextUtils;

public final class LocalizedMap implements IMap {
    /**
     * This key string is the exact JSON property name the parser looks for. Renaming it breaks
     * reading of existing data.
     */
    @SerializedName("id")
    public final String id;
    /**
     * Bound to the JSON key "images". The Java name differs from the key, so renaming this field
     * leaves parsing unaffected, but changing the annotation value stops the array from being
     * read. The constructor stores the caller's array directly and getImageNames returns that same
     * reference, so writing into the returned array changes this object's data.
     */
    @SerializedName("images")
    public final GsonMapImage[] imageNames;
    /**
     * Bound to the JSON key "file" rather than a key matching the field name, and returned
     * unchanged by getMapFileName.
     */
    @SerializedName("file")
    public final String mapFileName;

    //region : Titles
    /**
     * title default
     */
    @SerializedName("title_def")
    public final String title_def;

    /**
     * danish
     */
    @SerializedName("title_da")
    public final String title_da;

    /**
     * Netherlandic
     */
    @SerializedName("title_nl")
    public final String title_nl;

    /**
     * Estonian
     */
    @SerializedName("title_et")
    public final String title_et;

    /**
     * Finnish
     */
    @SerializedName("title_fi")
    public final String title_fi;

    /**
     * French
     */
    @SerializedName("title_fr")
    public final String title_fr;

    /**
     * German
     */
    @SerializedName("title_de")
    public final String title_de;

    /**
     * Greek
     */
    @SerializedName("title_el")
    public final String title_el;

    /**
     * Hebrew
     */
    @SerializedName("title_iw")
    public final String title_iw;

    /**
     * Hindi
     */
    @SerializedName("title_hi")
    public final String title_hi;

    /**
     * Italian
     */
    @SerializedName("title_it")
    public final String title_it;

    /**
     * Japanese
     */
    @SerializedName("title_ja")
    public final String title_ja;

    /**
     * Korean
     */
    @SerializedName("title_ko")
    public final String title_ko;

    /**
     * Latvian
     */
    @SerializedName("title_lv")
    public final String title_lv;

    /**
     * Lithuanian
     */
    @SerializedName("title_lt")
    public final String title_lt;

    /**
     * Malay
     */
    @SerializedName("title_ms")
    public final String title_ms;

    /**
     * Norwegian
     */
    @SerializedName("title_no")
    public final String title_no;

    /**
     * Persian
     */
    @SerializedName("title_fa")
    public final String title_fa;

    /**
     * Polish
     */
    @SerializedName("title_pl")
    public final String title_pl;

    /**
     * Portuguese
     */
    @SerializedName("title_pt")
    public final String title_pt;

    /**
     * Punjabi
     */
    @SerializedName("title_pa")
    public final String title_pa;

    /**
     * Romanian
     */
    @SerializedName("title_ro")
    public final String title_ro;

    /**
     * Russian
     */
    @SerializedName("title_ru")
    public final String title_ru;

    /**
     * Serbian
     */
    @SerializedName("title_sr")
    public final String title_sr;

    /**
     * Slovak
     */
    @SerializedName("title_sk")
    public final String title_sk;

    /**
     * Slovene
     */
    @SerializedName("title_sl")
    public final String title_sl;

    /**
     * Spanish
     */
    @SerializedName("title_es")
    public final String title_es;

    /**
     * Swedish
     */
    @SerializedName("title_sv")
    public final String title_sv;

    /**
     * Thai
     */
    @SerializedName("title_th")
    public final String title_th;

    /**
     * Turkish
     */
    @SerializedName("title_tr")
    public final String title_tr;

    /**
     * Vietnamese
     */
    @SerializedName("title_vi")
    public final String title_vi;
    //endregion titles

    //region : Descriptions
    /**
     * desc default
     */
    @SerializedName("desc_def")
    public final String desc_def;

    /**
     * danish
     */
    @SerializedName("desc_da")
    public final String desc_da;

    /**
     * Netherlandic
     */
    @SerializedName("desc_nl")
    public final String desc_nl;

    /**
     * Estonian
     */
    @SerializedName("desc_et")
    public final String desc_et;

    /**
     * Finnish
     */
    @SerializedName("desc_fi")
    public final String desc_fi;

    /**
     * French
     */
    @SerializedName("desc_fr")
    public final String desc_fr;

    /**
     * German
     */
    @SerializedName("desc_de")
    public final String desc_de;

    /**
     * Greek
     */
    @SerializedName("desc_el")
    public final String desc_el;

    /**
     * Hebrew
     */
    @SerializedName("desc_iw")
    public final String desc_iw;

    /**
     * Hindi
     */
    @SerializedName("desc_hi")
    public final String desc_hi;

    /**
     * Italian
     */
    @SerializedName("desc_it")
    public final String desc_it;

    /**
     * Japanese
     */
    @SerializedName("desc_ja")
    public final String desc_ja;

    /**
     * Korean
     */
    @SerializedName("desc_ko")
    public final String desc_ko;

    /**
     * Latvian
     */
    @SerializedName("desc_lv")
    public final String desc_lv;

    /**
     * Lithuanian
     */
    @SerializedName("desc_lt")
    public final String desc_lt;

    /**
     * Malay
     */
    @SerializedName("desc_ms")
    public final String desc_ms;

    /**
     * Norwegian
     */
    @SerializedName("desc_no")
    public final String desc_no;

    /**
     * Persian
     */
    @SerializedName("desc_fa")
    public final String desc_fa;

    /**
     * Polish
     */
    @SerializedName("desc_pl")
    public final String desc_pl;

    /**
     * Portuguese
     */
    @SerializedName("desc_pt")
    public final String desc_pt;

    /**
     * Punjabi
     */
    @SerializedName("desc_pa")
    public final String desc_pa;

    /**
     * Romanian
     */
    @SerializedName("desc_ro")
    public final String desc_ro;

    /**
     * Russian
     */
    @SerializedName("desc_ru")
    public final String desc_ru;

    /**
     * Serbian
     */
    @SerializedName("desc_sr")
    public final String desc_sr;

    /**
     * Slovak
     */
    @SerializedName("desc_sk")
    public final String desc_sk;

    /**
     * Slovene
     */
    @SerializedName("desc_sl")
    public final String desc_sl;

    /**
     * Spanish
     */
    @SerializedName("desc_es")
    public final String desc_es;

    /**
     * Swedish
     */
    @SerializedName("desc_sv")
    public final String desc_sv;

    /**
     * Thai
     */
    @SerializedName("desc_th")
    public final String desc_th;

    /**
     * Turkish
     */
    @SerializedName("desc_tr")
    public final String desc_tr;

    /**
     * Vietnamese
     */
    @SerializedName("desc_vi")
    public final String desc_vi;
    //endregion descriptions

    @NotNull
    @Override
    public String getId() {
        // Returns the value from the "id" key as stored. The @NotNull on this getter is only an
        // annotation, so under Gson's reflective binding a JSON object without that key still
        // yields null here.
        return id;
    }

    @NotNull
    @Override
    public GsonMapImage[] getImageNames() {
        // Same array instance that was given to the constructor or built by the parser. No copy is
        // made on the way in or out.
        return imageNames;
    }

    @NotNull
    @Override
    public String getMapFileName() {
        return mapFileName;
    }

    /**
     * Default title, which getTitle returns whenever the locale code has no case of its own or the
     * matching language field is null or blank. This getter itself applies no fallback.
     */
    @NotNull
    public final String getTitle_def() {
        return title_def;
    }

    /**
     * Raw value, which may be null or blank when the JSON lacks it. Use getTitle to get the
     * fallback to title_def; the same holds for every per-language title getter below.
     */
    @NotNull
    public final String getTitle_da() {
        return title_da;
    }

    @NotNull
    public final String getTitle_nl() {
        return title_nl;
    }

    @NotNull
    public final String getTitle_et() {
        return title_et;
    }

    @NotNull
    public final String getTitle_fi() {
        return title_fi;
    }

    @NotNull
    public final String getTitle_fr() {
        return title_fr;
    }

    @NotNull
    public final String getTitle_de() {
        return title_de;
    }

    @NotNull
    public final String getTitle_el() {
        return title_el;
    }

    /**
     * getTitle reads this field only under the locale code "iw". A resource value of "he" matches
     * no case and yields title_def instead.
     */
    @NotNull
    public final String getTitle_iw() {
        return title_iw;
    }

    @NotNull
    public final String getTitle_hi() {
        return title_hi;
    }

    @NotNull
    public final String getTitle_it() {
        return title_it;
    }

    @NotNull
    public final String getTitle_ja() {
        return title_ja;
    }

    @NotNull
    public final String getTitle_ko() {
        return title_ko;
    }

    @NotNull
    public final String getTitle_lv() {
        return title_lv;
    }

    @NotNull
    public final String getTitle_lt() {
        return title_lt;
    }

    @NotNull
    public final String getTitle_ms() {
        return title_ms;
    }

    @NotNull
    public final String getTitle_no() {
        return title_no;
    }

    @NotNull
    public final String getTitle_fa() {
        return title_fa;
    }

    @NotNull
    public final String getTitle_pl() {
        return title_pl;
    }

    @NotNull
    public final String getTitle_pt() {
        return title_pt;
    }

    @NotNull
    public final String getTitle_pa() {
        return title_pa;
    }

    @NotNull
    public final String getTitle_ro() {
        return title_ro;
    }

    @NotNull
    public final String getTitle_ru() {
        return title_ru;
    }

    @NotNull
    public final String getTitle_sr() {
        return title_sr;
    }

    @NotNull
    public final String getTitle_sk() {
        return title_sk;
    }

    @NotNull
    public final String getTitle_sl() {
        return title_sl;
    }

    @NotNull
    public final String getTitle_es() {
        return title_es;
    }

    @NotNull
    public final String getTitle_sv() {
        return title_sv;
    }

    @NotNull
    public final String getTitle_th() {
        return title_th;
    }

    @NotNull
    public final String getTitle_tr() {
        return title_tr;
    }

    @NotNull
    public final String getTitle_vi() {
        return title_vi;
    }

    /**
     * Default description, which getDescription returns for locale codes without a case and for
     * null or blank language values.
     */
    @NotNull
    public final String getDesc_def() {
        return desc_def;
    }

    /**
     * Raw value with no fallback, like the per-language title getters. Every other per-language
     * description getter behaves the same way.
     */
    @NotNull
    public final String getDesc_da() {
        return desc_da;
    }

    @NotNull
    public final String getDesc_nl() {
        return desc_nl;
    }

    @NotNull
    public final String getDesc_et() {
        return desc_et;
    }

    @NotNull
    public final String getDesc_fi() {
        return desc_fi;
    }

    @NotNull
    public final String getDesc_fr() {
        return desc_fr;
    }

    @NotNull
    public final String getDesc_de() {
        return desc_de;
    }

    @NotNull
    public final String getDesc_el() {
        return desc_el;
    }

    @NotNull
    public final String getDesc_iw() {
        return desc_iw;
    }

    @NotNull
    public final String getDesc_hi() {
        return desc_hi;
    }

    @NotNull
    public final String getDesc_it() {
        return desc_it;
    }

    @NotNull
    public final String getDesc_ja() {
        return desc_ja;
    }

    @NotNull
    public final String getDesc_ko() {
        return desc_ko;
    }

    @NotNull
    public final String getDesc_lv() {
        return desc_lv;
    }

    @NotNull
    public final String getDesc_lt() {
        return desc_lt;
    }

    @NotNull
    public final String getDesc_ms() {
        return desc_ms;
    }

    @NotNull
    public final String getDesc_no() {
        return desc_no;
    }

    @NotNull
    public final String getDesc_fa() {
        return desc_fa;
    }

    @NotNull
    public final String getDesc_pl() {
        return desc_pl;
    }

    @NotNull
    public final String getDesc_pt() {
        return desc_pt;
    }

    @NotNull
    public final String getDesc_pa() {
        return desc_pa;
    }

    @NotNull
    public final String getDesc_ro() {
        return desc_ro;
    }

    @NotNull
    public final String getDesc_ru() {
        return desc_ru;
    }

    @NotNull
    public final String getDesc_sr() {
        return desc_sr;
    }

    @NotNull
    public final String getDesc_sk() {
        return desc_sk;
    }

    @NotNull
    public final String getDesc_sl() {
        return desc_sl;
    }

    @NotNull
    public final String getDesc_es() {
        return desc_es;
    }

    @NotNull
    public final String getDesc_sv() {
        return desc_sv;
    }

    @NotNull
    public final String getDesc_th() {
        return desc_th;
    }

    @NotNull
    public final String getDesc_tr() {
        return desc_tr;
    }

    @NotNull
    public final String getDesc_vi() {
        return desc_vi;
    }

    /**
     * Takes all 65 values by position. First come id, images and file name; then the default title
     * and thirty language titles; then the default description and thirty language descriptions.
     * Every text argument is a String, so swapping two of them still compiles and silently files
     * one language's text under another. Adding a language needs a new parameter pair here, plus
     * the matching fields, getters, JSON keys and a case in both switches.
     */
    public LocalizedMap(@NotNull String id, @NotNull GsonMapImage[] imageNames, @NotNull String mapFileName, @NotNull String title_def, @NotNull String title_da, @NotNull String title_nl, @NotNull String title_et, @NotNull String title_fi, @NotNull String title_fr, @NotNull String title_de, @NotNull String title_el, @NotNull String title_iw, @NotNull String title_hi, @NotNull String title_it, @NotNull String title_ja, @NotNull String title_ko, @NotNull String title_lv, @NotNull String title_lt, @NotNull String title_ms, @NotNull String title_no, @NotNull String title_fa, @NotNull String title_pl, @NotNull String title_pt, @NotNull String title_pa, @NotNull String title_ro, @NotNull String title_ru, @NotNull String title_sr, @NotNull String title_sk, @NotNull String title_sl, @NotNull String title_es, @NotNull String title_sv, @NotNull String title_th, @NotNull String title_tr, @NotNull String title_vi, @NotNull String desc_def, @NotNull String desc_da, @NotNull String desc_nl, @NotNull String desc_et, @NotNull String desc_fi, @NotNull String desc_fr, @NotNull String desc_de, @NotNull String desc_el, @NotNull String desc_iw, @NotNull String desc_hi, @NotNull String desc_it, @NotNull String desc_ja, @NotNull String desc_ko, @NotNull String desc_lv, @NotNull String desc_lt, @NotNull String desc_ms, @NotNull String desc_no, @NotNull String desc_fa, @NotNull String desc_pl, @NotNull String desc_pt, @NotNull String desc_pa, @NotNull String desc_ro, @NotNull String desc_ru, @NotNull String desc_sr, @NotNull String desc_sk, @NotNull String desc_sl, @NotNull String desc_es, @NotNull String desc_sv, @NotNull String desc_th, @NotNull String desc_tr, @NotNull String desc_vi) {
        // Each argument is stored as passed, with no null or blank check here. Empty language
        // values are handled only by the fallbacks in getTitle and getDescription.
        this.id = id;
        this.imageNames = imageNames;
        this.mapFileName = mapFileName;
        // Assignments go by name, so their order does not matter. Only the caller's argument order
        // decides which text lands in which field.
        this.title_def = title_def;
        this.title_da = title_da;
        this.title_nl = title_nl;
        this.title_et = title_et;
        this.title_fi = title_fi;
        this.title_fr = title_fr;
        this.title_de = title_de;
        this.title_el = title_el;
        this.title_iw = title_iw;
        this.title_hi = title_hi;
        this.title_it = title_it;
        this.title_ja = title_ja;
        this.title_ko = title_ko;
        this.title_lv = title_lv;
        this.title_lt = title_lt;
        this.title_ms = title_ms;
        this.title_no = title_no;
        this.title_fa = title_fa;
        this.title_pl = title_pl;
        this.title_pt = title_pt;
        this.title_pa = title_pa;
        this.title_ro = title_ro;
        this.title_ru = title_ru;
        this.title_sr = title_sr;
        this.title_sk = title_sk;
        this.title_sl = title_sl;
        this.title_es = title_es;
        this.title_sv = title_sv;
        this.title_th = title_th;
        this.title_tr = title_tr;
        this.title_vi = title_vi;
        // Descriptions begin at parameter position 35, right after title_vi at position 34.
        this.desc_def = desc_def;
        this.desc_da = desc_da;
        this.desc_nl = desc_nl;
        this.desc_et = desc_et;
        this.desc_fi = desc_fi;
        this.desc_fr = desc_fr;
        this.desc_de = desc_de;
        this.desc_el = desc_el;
        this.desc_iw = desc_iw;
        this.desc_hi = desc_hi;
        this.desc_it = desc_it;
        this.desc_ja = desc_ja;
        this.desc_ko = desc_ko;
        this.desc_lv = desc_lv;
        this.desc_lt = desc_lt;
        this.desc_ms = desc_ms;
        this.desc_no = desc_no;
        this.desc_fa = desc_fa;
        this.desc_pl = desc_pl;
        this.desc_pt = desc_pt;
        this.desc_pa = desc_pa;
        this.desc_ro = desc_ro;
        this.desc_ru = desc_ru;
        this.desc_sr = desc_sr;
        this.desc_sk = desc_sk;
        this.desc_sl = desc_sl;
        this.desc_es = desc_es;
        this.desc_sv = desc_sv;
        this.desc_th = desc_th;
        this.desc_tr = desc_tr;
        this.desc_vi = desc_vi;
    }

    // A null or blank localized value falls back to the default one.
    @NotNull
    @Override
    public String getTitle() {
        // The locale code is read anew on every call, and nothing is cached in this object.
        // AppContextHolder.context must already be set, since it is dereferenced here.
        String currentLocale = AppContextHolder.context.getResources().getString(R.string.locale);
        String title;
        // String switch matching is exact and case-sensitive. With code "de" and title_de of
        // "Karte", the result is "Karte". With "DE", "en" or "de-DE", no case matches and the
        // default branch returns title_def.
        switch (currentLocale) {
            case "da": {
                // Each case either returns title_def at once when its field is null or blank, or
                // stores the field in title and breaks to the shared return. Both paths end the
                // method, so the early return only skips the assignment. The null test comes
                // first, so TextUtils.isBlank is not called with null here. For example, with code
                // "da" and title_da null, the result is title_def.
                if (title_da == null || TextUtils.isBlank(title_da)) return title_def; else title = title_da;
                break;
            }
            case "nl": {
                if (title_nl == null || TextUtils.isBlank(title_nl)) return title_def; else title = title_nl;
                break;
            }
            case "et": {
                if (title_et == null || TextUtils.isBlank(title_et)) return title_def; else title = title_et;
                break;
            }
            case "fi": {
                if (title_fi == null || TextUtils.isBlank(title_fi)) return title_def; else title = title_fi;
                break;
            }
            case "fr": {
                if (title_fr == null || TextUtils.isBlank(title_fr)) return title_def; else title = title_fr;
                break;
            }
            case "de": {
                if (title_de == null || TextUtils.isBlank(title_de)) return title_def; else title = title_de;
                break;
            }
            case "el": {
                if (title_el == null || TextUtils.isBlank(title_el)) return title_def; else title = title_el;
                break;
            }
            // Hebrew is matched only under "iw", the same code used in the JSON key title_iw.
            case "iw": {
                if (title_iw == null || TextUtils.isBlank(title_iw)) return title_def; else title = title_iw;
                break;
            }
            case "hi": {
                if (title_hi == null || TextUtils.isBlank(title_hi)) return title_def; else title = title_hi;
                break;
            }
            case "it": {
                if (title_it == null || TextUtils.isBlank(title_it)) return title_def; else title = title_it;
                break;
            }
            case "ja": {
                if (title_ja == null || TextUtils.isBlank(title_ja)) return title_def; else title = title_ja;
                break;
            }
            case "ko": {
                if (title_ko == null || TextUtils.isBlank(title_ko)) return title_def; else title = title_ko;
                break;
            }
            case "lv": {
                if (title_lv == null || TextUtils.isBlank(title_lv)) return title_def; else title = title_lv;
                break;
            }
            case "lt": {
                if (title_lt == null || TextUtils.isBlank(title_lt)) return title_def; else title = title_lt;
                break;
            }
            case "ms": {
                if (title_ms == null || TextUtils.isBlank(title_ms)) return title_def; else title = title_ms;
                break;
            }
            case "no": {
                if (title_no == null || TextUtils.isBlank(title_no)) return title_def; else title = title_no;
                break;
            }
            case "fa": {
                if (title_fa == null || TextUtils.isBlank(title_fa)) return title_def; else title = title_fa;
                break;
            }
            case "pl": {
                if (title_pl == null || TextUtils.isBlank(title_pl)) return title_def; else title = title_pl;
                break;
            }
            case "pt": {
                if (title_pt == null || TextUtils.isBlank(title_pt)) return title_def; else title = title_pt;
                break;
            }
            case "pa": {
                if (title_pa == null || TextUtils.isBlank(title_pa)) return title_def; else title = title_pa;
                break;
            }
            case "ro": {
                if (title_ro == null || TextUtils.isBlank(title_ro)) return title_def; else title = title_ro;
                break;
            }
            case "ru": {
                if (title_ru == null || TextUtils.isBlank(title_ru)) return title_def; else title = title_ru;
                break;
            }
            case "sr": {
                if (title_sr == null || TextUtils.isBlank(title_sr)) return title_def; else title = title_sr;
                break;
            }
            case "sk": {
                if (title_sk == null || TextUtils.isBlank(title_sk)) return title_def; else title = title_sk;
                break;
            }
            case "sl": {
                if (title_sl == null || TextUtils.isBlank(title_sl)) return title_def; else title = title_sl;
                break;
            }
            case "es": {
                if (title_es == null || TextUtils.isBlank(title_es)) return title_def; else title = title_es;
                break;
            }
            case "sv": {
                if (title_sv == null || TextUtils.isBlank(title_sv)) return title_def; else title = title_sv;
                break;
            }
            case "th": {
                if (title_th == null || TextUtils.isBlank(title_th)) return title_def; else title = title_th;
                break;
            }
            case "tr": {
                if (title_tr == null || TextUtils.isBlank(title_tr)) return title_def; else title = title_tr;
                break;
            }
            // This is the last listed case. String cases are matched by value, not position, so a
            // new language case can go anywhere in the switch.
            case "vi": {
                if (title_vi == null || TextUtils.isBlank(title_vi)) return title_def; else title = title_vi;
                break;
            }
            // Covers every code without its own case, including codes for languages that have no
            // field here. title_def is returned as stored, without the null or blank test that the
            // language cases apply.
            default:
                title = title_def;
        }
        // Reached only from the default branch or after a case found a language value that passed
        // its check.
        return title;
    }

    // A null or blank localized value falls back to the default one.
    @NotNull
    @Override
    public String getDescription() {
        // Same lookup as getTitle, repeated here, so the resource is read once per call of each
        // method. The two switches must list the same codes, or a language could show a localized
        // title beside the default description.
        String currentLocale = AppContextHolder.context.getResources().getString(R.string.locale);
        String description;
        // With code "ja" and a non-blank desc_ja, that value is returned. If desc_ja is null, the
        // method returns desc_def even when title_ja is present, because each switch checks only
        // its own field.
        switch (currentLocale) {
            case "da": {
                // Same two-way shape as the title cases. desc_def is returned early for a null or
                // blank field; otherwise the field is assigned and the case breaks.
                if (desc_da == null || TextUtils.isBlank(desc_da)) return desc_def; else description = desc_da;
                break;
            }
            case "nl": {
                if (desc_nl == null || TextUtils.isBlank(desc_nl)) return desc_def; else description = desc_nl;
                break;
            }
            case "et": {
                if (desc_et == null || TextUtils.isBlank(desc_et)) return desc_def; else description = desc_et;
                break;
            }
            case "fi": {
                if (desc_fi == null || TextUtils.isBlank(desc_fi)) return desc_def; else description = desc_fi;
                break;
            }
            case "fr": {
                if (desc_fr == null || TextUtils.isBlank(desc_fr)) return desc_def; else description = desc_fr;
                break;
            }
            case "de": {
                if (desc_de == null || TextUtils.isBlank(desc_de)) return desc_def; else description = desc_de;
                break;
            }
            case "el": {
                if (desc_el == null || TextUtils.isBlank(desc_el)) return desc_def; else description = desc_el;
                break;
            }
            case "iw": {
                if (desc_iw == null || TextUtils.isBlank(desc_iw)) return desc_def; else description = desc_iw;
                break;
            }
            case "hi": {
                if (desc_hi == null || TextUtils.isBlank(desc_hi)) return desc_def; else description = desc_hi;
                break;
            }
            case "it": {
                if (desc_it == null || TextUtils.isBlank(desc_it)) return desc_def; else description = desc_it;
                break;
            }
            case "ja": {
                if (desc_ja == null || TextUtils.isBlank(desc_ja)) return desc_def; else description = desc_ja;
                break;
            }
            case "ko": {
                if (desc_ko == null || TextUtils.isBlank(desc_ko)) return desc_def; else description = desc_ko;
                break;
            }
            case "lv": {
                if (desc_lv == null || TextUtils.isBlank(desc_lv)) return desc_def; else description = desc_lv;
                break;
            }
            case "lt": {
                if (desc_lt == null || TextUtils.isBlank(desc_lt)) return desc_def; else description = desc_lt;
                break;
            }
            case "ms": {
                if (desc_ms == null || TextUtils.isBlank(desc_ms)) return desc_def; else description = desc_ms;
                break;
            }
            case "no": {
                if (desc_no == null || TextUtils.isBlank(desc_no)) return desc_def; else description = desc_no;
                break;
            }
            case "fa": {
                if (desc_fa == null || TextUtils.isBlank(desc_fa)) return desc_def; else description = desc_fa;
                break;
            }
            case "pl": {
                if (desc_pl == null || TextUtils.isBlank(desc_pl)) return desc_def; else description = desc_pl;
                break;
            }
            case "pt": {
                if (desc_pt == null || TextUtils.isBlank(desc_pt)) return desc_def; else description = desc_pt;
                break;
            }
            case "pa": {
                if (desc_pa == null || TextUtils.isBlank(desc_pa)) return desc_def; else description = desc_pa;
                break;
            }
            case "ro": {
                if (desc_ro == null || TextUtils.isBlank(desc_ro)) return desc_def; else description = desc_ro;
                break;
            }
            case "ru": {
                if (desc_ru == null || TextUtils.isBlank(desc_ru)) return desc_def; else description = desc_ru;
                break;
            }
            case "sr": {
                if (desc_sr == null || TextUtils.isBlank(desc_sr)) return desc_def; else description = desc_sr;
                break;
            }
            case "sk": {
                if (desc_sk == null || TextUtils.isBlank(desc_sk)) return desc_def; else description = desc_sk;
                break;
            }
            case "sl": {
                if (desc_sl == null || TextUtils.isBlank(desc_sl)) return desc_def; else description = desc_sl;
                break;
            }
            case "es": {
                if (desc_es == null || TextUtils.isBlank(desc_es)) return desc_def; else description = desc_es;
                break;
            }
            case "sv": {
                if (desc_sv == null || TextUtils.isBlank(desc_sv)) return desc_def; else description = desc_sv;
                break;
            }
            case "th": {
                if (desc_th == null || TextUtils.isBlank(desc_th)) return desc_def; else description = desc_th;
                break;
            }
            case "tr": {
                if (desc_tr == null || TextUtils.isBlank(desc_tr)) return desc_def; else description = desc_tr;
                break;
            }
            case "vi": {
                if (desc_vi == null || TextUtils.isBlank(desc_vi)) return desc_def; else description = desc_vi;
                break;
            }
            // Any code without a case lands here, so a locale resource that holds an unlisted
            // value shows desc_def for every map.
            default:
                description = desc_def;
        }
        // Reached only from the default branch or after a case assigned a language value that
        // passed its check.
        return description;
    }
}
