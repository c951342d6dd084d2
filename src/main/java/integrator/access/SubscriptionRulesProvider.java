/*
 * Returns the current user's subscription rules, read fresh from session.preferenceManager on each
 * call.
 */
package integrator.access;

import bb.t_2;

import java.util.List;

import pe.quadeto.gestiona.common.model.SubscriptionRule;
import pe.quadeto.gestiona.common.model.User;

import app.preferences.PreferenceEditor;

public final class SubscriptionRulesProvider {
    public final PreferenceEditor session;

    public SubscriptionRulesProvider(PreferenceEditor session) {
        this.session = session;
    }

    public final List<SubscriptionRule> getSubscriptionRules() {
        List<SubscriptionRule> listSubscriptionRules;
        User userOrNull = this.session.preferenceManager.getUser();
        // A missing user and a null rule list both yield t_2.d rather than null.
        return (userOrNull == null || (listSubscriptionRules = userOrNull.getListSubscriptionRules()) == null) ? t_2.d : listSubscriptionRules;
    }
}
