package com.pritanix.uubrowser;

public final class BuildConfig {
    public static final Boolean MOZILLA_OFFICIAL;
    public static final String[] MOZILLA_ONLINE_ADDON_EXCLUSIONS;
    public static final String[] SUPPORTED_LOCALE_ARRAY;

    static {
        MOZILLA_OFFICIAL = Boolean.FALSE;
        MOZILLA_ONLINE_ADDON_EXCLUSIONS = new String[]{"uBlock0@addon-dev.example", "firefox@ghostery.com", "jid1-MnnxcxisBPnSXQ@jetpack", "adguardadblocker@adguard.com", "foxyproxy@addon-maker.example", "{73a6fe31-595d-460b-a920-fcc0f8843232}", "jid1-BoFifL9Vbdl2zQ@jetpack", "woop-NoopscooPsnSXQ@jetpack", "adnauseam@rednoise.org"};
        SUPPORTED_LOCALE_ARRAY = new String[]{"en-GB", "es-MX", "bs", "hsb", "ia", "ga-IE", "eu", "tr",
                "da", "tt", "kw", "es-ES", "ko", "nn-NO", "in", "be", "ja", "ur", "ta", "ru", "zh-CN", "tok", "lt", "hr",
                "es-AR", "or", "nb-NO", "lij", "is", "sc", "sl", "ckb", "br", "lo", "fr", "uz", "eo", "rm", "bg", "nl",
                "cy", "sv-SE", "szl", "vec", "en-US", "hu", "ro", "uk", "pt-BR", "kmr", "ne-NP", "vi", "tzm", "it", "fi",
                "kn", "oc", "yo", "sk", "ban", "pa-IN", "es", "bn", "ml", "co", "trs", "an", "es-CL", "en-CA", "sat",
                "zh-TW", "gn", "az", "ca", "skr", "ast", "fy-NL", "gd", "hi-IN", "ar", "si", "ka", "ff", "my", "ug", "iw",
                "tg", "de", "cak", "am", "kaa", "meh", "ceb", "kk", "gu-IN", "kab", "sq", "et", "th", "el", "pt-PT", "pl",
                "tl", "mr", "gl", "su", "te", "fa", "hil", "pa-PK", "azb", "sr", "dsb", "fur", "hy-AM", "cs"};
    }
}
