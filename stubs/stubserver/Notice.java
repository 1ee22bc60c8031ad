// Stand-in for the wallet server: a notification sent to one account (e.g. after a transfer).
package stubserver;

public final class Notice {
    public final long id;
    public final String msisdn;
    public final String title;
    public final String content;
    public final long time = System.currentTimeMillis();
    public final int type;
    public boolean read;
    public String transId;

    Notice(long id, String msisdn, String title, String content, int type) {
        this.id = id;
        this.msisdn = msisdn;
        this.title = title;
        this.content = content;
        this.type = type;
    }
}
