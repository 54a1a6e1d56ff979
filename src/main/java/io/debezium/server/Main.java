package io.debezium.server;

import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.QuarkusApplication;
import io.quarkus.runtime.annotations.QuarkusMain;

import sun.misc.Signal;

/** Starts the server and waits until it is asked to exit. */
@QuarkusMain
public class Main implements QuarkusApplication {

    public static void main(String... args) {
        // TERM and INT stop the server as a completed connector does, exiting 0 rather than the JVM's 143 and 130
        for (String name : new String[] { "TERM", "INT" }) {
            Signal.handle(new Signal(name), signal -> Quarkus.asyncExit(0));
        }
        Quarkus.run(Main.class, args);
    }

    @Override
    public int run(String... args) {
        // Blocks until Quarkus.asyncExit is called, either by a signal handler or when the
        // connector completes.
        Quarkus.waitForExit();
        return 0;
    }
}
