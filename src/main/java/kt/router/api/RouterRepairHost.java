/*
 * Mutable pair of an old and a new host string, reachable through public fields and through
 * getters and setters, with neither checked for null.
 */
package kt.router.api;

public class RouterRepairHost {
    public String oldHost;
    public String newHost;

    public RouterRepairHost(String oldHost,String newHost){
        this.oldHost = oldHost;
        this.newHost = newHost;
    }

    public String getOldHost() {
        return oldHost;
    }

    public void setOldHost(String oldHost) {
        this.oldHost = oldHost;
    }

    public String getNewHost() {
        return newHost;
    }

    public void setNewHost(String newHost) {
        this.newHost = newHost;
    }
}
