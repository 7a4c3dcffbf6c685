/*
 * getBettingAdAge reads the user's country from ILocaleHolder on every call, so its answer follows
 * a change of country without a new instance. getStandardAdAge is the same in every country.
 */
package ru.pelrorex.modules.core.config.app;

import javax.inject.Inject;

import ru.pelrorex.modules.core.repositories.model.GeoCountry;

/**
 * The age from which adverts may be shown, by the user's country: 18 for adverts in general and
 * for betting adverts, 21 for betting adverts in Kazakhstan.
 */
public class AgePolicyProvider {

    private static final int STANDARD_AD_AGE = 18;
    private static final int BETTING_AD_AGE = 18;
    private static final int BETTING_AD_AGE_KZ = 21;

    private final ILocaleHolder localeHolder;

    @Inject
    public AgePolicyProvider(ILocaleHolder localeHolder) {
        this.localeHolder = localeHolder;
    }

    public int getStandardAdAge() {
        return STANDARD_AD_AGE;
    }

    public int getBettingAdAge() {
        // For example, country KZ gives 21; any other country, or none at all, gives 18.
        return localeHolder.getCountry() == GeoCountry.KZ ? BETTING_AD_AGE_KZ : BETTING_AD_AGE;
    }
}
