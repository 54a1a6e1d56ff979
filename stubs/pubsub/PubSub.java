import com.google.pubsub.v1.*;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import java.net.InetSocketAddress;
import java.util.*;

/**
 * Stand-in for Google Cloud Pub/Sub: its Publisher's Publish only. Gives each message an id, keeps it
 * per topic, prints "<topic> <ordering key> <data>". Port: first argument (8085), on 127.0.0.1.
 */
public class PubSub extends PublisherGrpc.PublisherImplBase {

    final Map<String, List<PubsubMessage>> topics = new HashMap<>();
    long id;

    @Override
    public synchronized void publish(PublishRequest r, StreamObserver<PublishResponse> out) {
        PublishResponse.Builder ids = PublishResponse.newBuilder();
        for (PubsubMessage m : r.getMessagesList()) {
            String i = "" + ++id;
            // Any topic is accepted. Real Pub/Sub rejects a topic that has not been created.
            topics.computeIfAbsent(r.getTopic(), t -> new ArrayList<>()).add(m.toBuilder().setMessageId(i).build());
            ids.addMessageIds(i);
            System.out.println(r.getTopic() + " " + m.getOrderingKey() + " " + m.getData().toStringUtf8());
            System.out.flush();
        }
        out.onNext(ids.build());
        out.onCompleted();
    }

    public static void main(String[] a) throws Exception {
        NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", a.length > 0 ? Integer.parseInt(a[0]) : 8085))
                .addService(new PubSub()).build().start().awaitTermination();
    }
}
