/*
 * Stand-in for the Process Engine Java API's VWRoster (FileNet, not served by any registry): a
 * roster of the in-memory engine, which holds every item of the workflows that name it.
 */
package filenet.vw.api;

public class VWRoster {

	private final VWSession session;
	private final String name;

	VWRoster(VWSession session, String name) {
		this.session = session;
		this.name = name;
	}

	/** The roster's items that match the filter, a where-clause; only filter and fetchType count. */
	public VWRosterQuery createQuery(String index, Object[] firstValues, Object[] lastValues,
			int queryFlags, String filter, Object[] substitutionVars, int fetchType) throws VWException {
		session.engine();
		// The real API also uses index, bounds and substitutions.
		return new VWRosterQuery(session, name, filter, fetchType);
	}
}
