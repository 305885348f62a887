/*
 * Wraps a list of countries, each with public cn, en and code strings.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

public class CountryBean {

    private List<Country> country;

    public List<Country> getCountry() {
        return country;
    }

    public class Country {

        public String cn;
        public String en;
        public String code;

    }
}
