// Stand-in for a NATS Streaming server: over plain NATS it answers the streaming client's connect,
// publish (kept per channel, printed as "<channel> <data>", acked), ping and close requests.
// Run: mvn -q -f stubs/nats-streaming/pom.xml compile exec:java [-Dexec.args="NATS-URL CLUSTER-ID"]
import io.nats.client.*;
import io.nats.streaming.protobuf.*;

import java.util.*;

public class Streaming {

    static final Map<String, List<String>> CHANNELS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Connection nats = Nats.connect(args.length > 0 ? args[0] : "nats://127.0.0.1:4222");
        String discover = "_STAN.discover." + (args.length > 1 ? args[1] : "test-cluster");
        nats.createDispatcher(m -> {
            try {
                nats.publish(m.getReplyTo(), answer(m));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribe(discover).subscribe("_STAN.x.>");
        System.out.println("ready on " + discover);
        Thread.currentThread().join();
    }

    /** A ConnectResponse, a PubAck, or an empty (no error) ping or close response. */
    static byte[] answer(Message m) throws Exception {
        if (m.getSubject().startsWith("_STAN.discover.")) {
            // Client ids are not checked. A real NATS Streaming server refuses one that is already
            // connected.
            ConnectRequest c = ConnectRequest.parseFrom(m.getData());
            return ConnectResponse.newBuilder().setPubPrefix("_STAN.x.pub").setCloseRequests("_STAN.x.close")
                    .setProtocol(1).setPingRequests("_STAN.x.ping").setPingInterval(c.getPingInterval())
                    .setPingMaxOut(c.getPingMaxOut()).build().toByteArray();
        }
        if (m.getSubject().startsWith("_STAN.x.pub.")) {
            PubMsg p = PubMsg.parseFrom(m.getData());
            String data = p.getData().toStringUtf8();
            CHANNELS.computeIfAbsent(p.getSubject(), k -> new ArrayList<>()).add(data);
            System.out.println(p.getSubject() + " " + data);
            return PubAck.newBuilder().setGuid(p.getGuid()).build().toByteArray();
        }
        return new byte[0];
    }
}
