package com.valritix.fk.stubs.esia;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the ESIA gateway of the portal's sign-in by INN/KPP (011_ui web.controller.esia.EsiaController): the page the
 * portal's {@code esia} view (sso.html) sends the user to with the INN/KPP typed on login.html. The gateway signed the user in at
 * ESIA, registered the ESIA user in the portal's database (ESIA_USERS: the portal reads the row by the ESIA id it gets back) and
 * posted the result to the portal. This one, at /gateway (form fields inn, kpp, back = the portal's sso/post.html), looks the INN/KPP
 * up among the users of {@code stubs/esia-users.properties} (orgINN, orgKPP), adds the ESIA_USERS row of the user found when there
 * is none (the database of {@code -Dfk.db.url}, {@code fk.db.user}, {@code fk.db.password}, as the programs take it), and answers
 * a page that posts SAMLResponse = the user's ESIA id (userId), or {@code not.matched}, back.
 * Served by {@link EsiaSamlIdpStub} (started with it).
 */
public class EsiaGatewayStub {

    private final Map<String, Map<String, String>> users;

    EsiaGatewayStub(Map<String, Map<String, String>> users) {
        this.users = users;
    }

    void gateway(HttpExchange ex) throws IOException {
        try {
            Map<String, String> params = EsiaSamlIdpStub.params(ex);
            String answer = "not.matched";
            for (Map<String, String> user : users.values()) {
                if (params.get("inn") != null && params.get("inn").equals(user.get("orgINN"))
                        && nz(params.get("kpp")).equals(nz(user.get("orgKPP")))) {
                    register(user);
                    answer = user.get("userId");
                    break;
                }
            }
            EsiaSamlIdpStub.page(ex, 200, "ЕСИА", EsiaSamlIdpStub.postForm(params.get("back"),
                    Collections.singletonMap("SAMLResponse", answer)));
        } catch (Exception e) {
            EsiaSamlIdpStub.page(ex, 500, "ЕСИА", EsiaSamlIdpStub.esc(String.valueOf(e)));
        }
    }

    private static void register(Map<String, String> user) throws Exception {
        try (Connection db = DriverManager.getConnection(
                System.getProperty("fk.db.url", "jdbc:mariadb://127.0.0.1:3306/fk?sessionVariables=sql_mode=ORACLE"),
                System.getProperty("fk.db.user", "root"), System.getProperty("fk.db.password", ""));
             PreparedStatement insert = db.prepareStatement("INSERT INTO ESIA_USERS (GUID, ESIA_ID, INN, KPP, OGRN, NAME,"
                     + " PERSON_FULL_NAME, PERSON_POSITION) SELECT ?, ?, ?, ?, ?, ?, ?, ? FROM DUAL"
                     + " WHERE NOT EXISTS (SELECT 1 FROM ESIA_USERS WHERE ESIA_ID = ?)")) {
            String[] values = {UUID.randomUUID().toString(), user.get("userId"), user.get("orgINN"), user.get("orgKPP"),
                    user.get("orgOGRN"), user.get("orgShortName"),
                    (user.get("lastName") + " " + user.get("firstName") + " " + nz(user.get("middleName"))).trim(),
                    user.get("orgPosition"), user.get("userId")};
            for (int i = 0; i < values.length; i++) {
                insert.setString(i + 1, values[i]);
            }
            insert.executeUpdate();
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s.trim();
    }
}
