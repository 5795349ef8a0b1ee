package com.melvato.movecoachlib.model;

/**
 * One pending request to the user, as the server's requests answer gives it: someone asking to
 * follow the user, or an invitation to a challenge.
 */
public class Request {

    public static final String TYPE_FOLLOW = "follow";
    public static final String TYPE_CHALLENGE = "challenge";

    public String id;
    public String type;
    public String text;
    public String challengeId;

    /** Whether the app knows how to show this kind of request. */
    public static boolean isAllowedType(Request request) {
        return TYPE_FOLLOW.equals(request.type) || TYPE_CHALLENGE.equals(request.type);
    }
}
