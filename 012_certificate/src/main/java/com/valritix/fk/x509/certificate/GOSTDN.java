/*
 * Holds helpers for distinguished name text. replace swaps three OIDs for their Russian labels by
 * plain substring replacement, and dn pulls the common name out of a comma-separated name. Both
 * helpers are static and never read the subject kept by the constructor.
 */
package com.valritix.fk.x509.certificate;

public class GOSTDN {


    private String subject;

    public static final String INN_KEY = "1.2.643.3.131.1.1";

    private String CN;
    private String OU;
    private String O;
    private String L;
    private String S;
    private String C;
    private String E;
    private String STREET;
    private String INN;
    private String OGRN;
    private String SNILS;
    private String SN;
    private String G;
    private String T;

    public GOSTDN(String subject) {
        this.subject = subject;
    }

    public static String replace(String what){

        String replace = what;
        replace = replace.replace("1.2.643.100.1", "ОГРН");
        replace = replace.replace(INN_KEY, "ИНН");
        replace = replace.replace("1.2.643.100.3", "СНИЛС");

        return replace;

    }

    public static String dn(String what){

        String cn = "Unknown";

        String[] split = what.split(",");
        for (int i = 0; i < split.length; i++) {

            if(split[i].contains("CN=")){

                if (i + 1 <= split.length ){

                    // Returns the text after the first '=' of the first part that contains CN=,
                    // e.g. "O=X,CN=Test" gives "Test"; if no part contains CN=, "Unknown" is
                    // returned.
                    return split[i].split("=")[1];

                }

            }

        }
        return cn;

    }
}
