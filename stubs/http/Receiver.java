import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

/**
 * Stand-in for the user's HTTP service: prints the destination, key and body of each event the HTTP
 * sink POSTs, and answers 200. Run: java stubs/http/Receiver.java [port, 8099]
 */
public class Receiver {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestHeaders().getFirst("Change-Destination") + " "
                    + exchange.getRequestHeaders().getFirst("Change-Key") + " " + new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }
}
