/*
 * Assembles the Components object handed back through ComponentsProvider: the beans, the observer
 * methods and a list describing beans that were removed. getComponents creates one map and fills
 * it first through addBeans1 and then through addBeans2. Each bean object is stored under a string
 * key. Later code fetches it by the same key and passes it, cast to Supplier, into the constructor
 * of each bean or observer that needs it. addObservers1 reads that same map, so the call order
 * inside getComponents matters. The two removed-bean methods only load classes by name and rethrow
 * any failure unchecked through sneakyThrow.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Holds no fields. Every call to getComponents builds fresh collections and fresh bean objects, so
 * two calls return independent Components that share no bean instances.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Returns a Components built from six collections, three of which (interceptors, contexts and
     * static metadata) stay empty. The suppression also covers the raw List and Map declared below
     * and the unchecked Supplier casts in the helper methods.
     */
    @SuppressWarnings("all")
    public Components getComponents() {
        // Keys are opaque strings, and a lookup finds a bean only when it uses exactly the string
        // the bean was put under. A second put with an existing key would replace the stored
        // object, while beans already built from the old object would keep it.
        Map<String, InjectableBean<?>> beans = new HashMap<>();
            // addBeans2 must run after addBeans1, because every key it reads was put here. With
            // the two calls swapped, each get in addBeans2 would return null, and null would be
            // passed, cast to Supplier, into the dependent constructors.
            addBeans1(beans);
            addBeans2(beans);

        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
            // Runs only after the beans are in the map, because three of the four observers are
            // given bean objects fetched from it. Those are the DebeziumServer_Bean and
            // VertxProducer_Bean entries.
            addObservers1(beans, observers);

        // Left raw and empty. Nothing in this provider registers an interceptor or a context, so
        // both collections reach Components with zero entries.
        List interceptors = new ArrayList<>();

        Map contexts = new HashMap<>();

        // values() returns a view of the HashMap, not a copy. Its iteration order follows hashing
        // rather than put order, so anything iterating allBeans cannot rely on the dependency
        // order used while filling the map.
        Collection<InjectableBean<?>> allBeans = beans.values();

        // An ArrayList keeps add order, so the entries appear exactly as added by addRemovedBeans1
        // followed by addRemovedBeans2.
        List<RemovedBean> removedBeans = new ArrayList<>();
            // Either removed-bean method can throw a checked exception such as
            // ClassNotFoundException through sneakyThrow. getComponents then exits without
            // returning, and the partly filled list is dropped along with the beans map.
            addRemovedBeans1(removedBeans);
            addRemovedBeans2(removedBeans);

        // Stays empty. No entry is ever put into it before it is handed to Components.
        Map staticMetadata = new HashMap<>();
        return new Components(allBeans, observers, interceptors, contexts,removedBeans, staticMetadata);
    }

    // Beans are keyed by identifier; dependencies are looked up before the dependent bean is registered
    @SuppressWarnings("all")
    private void addBeans1(Map<String, InjectableBean<?>> beans) {
        // Beans whose constructors take no arguments can sit in any order relative to each other.
        // A bean that is passed into another only has to be put before the line that looks it up.
        beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", new io.smallrye.config.inject.ConfigProducer_Bean());
        beans.put("bba7b541ccee0483c33eeff92f05a304e275305c", new io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new io.quarkus.vertx.runtime.VertxProducer_Bean());
        // The ConfigProducer_Bean object put just above becomes the Supplier for the string
        // producer-method bean. The same key is fetched again for the double, boolean, long and
        // integer producer-method beans below, so all five share one declaring bean object.
        Object instance0 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier) instance0));
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        // Both lookups read beans put earlier in this method: ObjectMapperProducer_Bean and the
        // JacksonBuildTimeConfig synthetic bean. The objectMapper producer-method bean built from
        // them is looked up again in addBeans2 to build QuarkusObjectMapperContextResolver_Bean,
        // making a three-step chain.
        Object instance1 = beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f");
        Object instance2 = beans.get("bba7b541ccee0483c33eeff92f05a304e275305c");
        beans.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2", new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean((Supplier) instance1,(Supplier) instance2));
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean());
        // CurrentVertxRequest_Bean feeds the getCurrent producer-method bean. addBeans2 later
        // passes that producer-method bean, together with CurrentRequestProducer_Bean, into the
        // getCurrentRequest producer-method bean.
        Object instance3 = beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
        beans.put("829d4c411ba464dc4404d780931853771c3a2740", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) instance3));
        Object instance4 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("2be87a0ce85de0e87cae09d34c52c7f34ec452c6", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean((Supplier) instance4));
        Object instance5 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier) instance5));
        Object instance6 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("004b18818ed475f7f02634ca034843f72a0f4354", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean((Supplier) instance6));
        // The URI synthetic bean takes no arguments. Its key is read once, in addBeans2, as the
        // first argument of PravegaChangeConsumer_Bean.
        beans.put("553172c7bac6e0e1302cb6cc9b7b86db413e0e64", new io.quarkus.arc.generator.URI_553172c7bac6e0e1302cb6cc9b7b86db413e0e64_Synthetic_Bean());
        beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", new io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean());
        beans.put("5c405a9d4809fef3bda50576fddb7abc41696672", new io.debezium.server.ConnectorLifecycle_Bean());
        Object instance7 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier) instance7));
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // The Vertx synthetic bean is put on the line directly above. If that put moved below this
        // lookup, instance8 would be null. The health check factory's second argument is the
        // string config producer-method bean put near the top of this method.
        Object instance8 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        Object instance9 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans.put("3112ce9aca99565388835244469cf975bcc00e23", new io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean((Supplier) instance8,(Supplier) instance9));
        // The mutiny producer-method bean takes VertxProducer_Bean and the Vertx synthetic bean.
        // addBeans2 reuses its key when building the mutinyEventBus producer-method bean.
        Object instance10 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object instance11 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beans.put("34fb3aad379eaf11b2702022450ef49495a58440", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean((Supplier) instance10,(Supplier) instance11));
        // The QuarkusAsyncHealthCheckFactory_Bean key is looked up four times here and once more
        // at the start of addBeans2. So the wellness, liveness, readiness and startup registries
        // and SmallRyeHealthReporter_Bean all receive one and the same factory object.
        Object instance12 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997", new io.smallrye.health.registry.WellnessHealthRegistry_Bean((Supplier) instance12));
        Object instance13 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new io.smallrye.health.registry.LivenessHealthRegistry_Bean((Supplier) instance13));
        Object instance14 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new io.smallrye.health.registry.ReadinessHealthRegistry_Bean((Supplier) instance14));
        Object instance15 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", new io.smallrye.health.registry.StartupHealthRegistry_Bean((Supplier) instance15));
        // Takes no arguments, unlike the other change-consumer beans below, which receive config
        // producer-method beans.
        beans.put("9eca5100a6342337f24768f2466d700a0a4d1de5", new io.debezium.server.kafka.KafkaChangeConsumer_Bean());
        // PulsarChangeConsumer_Bean receives only the string config producer-method bean.
        Object instance16 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans.put("62d23d2c54b4c58c9ca06f2e411f60b944447eac", new io.debezium.server.pulsar.PulsarChangeConsumer_Bean((Supplier) instance16));
        // DebeziumServer_Bean depends on ConnectorLifecycle_Bean, which was put earlier in this
        // method. Its own key is then read twice in addObservers1.
        Object instance17 = beans.get("5c405a9d4809fef3bda50576fddb7abc41696672");
        beans.put("ae5f57ec38f8c95d54ab94e252c8bb5b6f718be3", new io.debezium.server.DebeziumServer_Bean((Supplier) instance17));
        beans.put("2a0116d1803dc7f47b0d3c4d99c83a5ff2f1c4bc", new io.debezium.server.nats.streaming.NatsStreamingChangeConsumer_Bean());
        // Each constructor parameter gets its own lookup, even when keys repeat. The six Suppliers
        // are, in order, the integer config bean three times, the string config bean twice and the
        // boolean config bean once, so argument position is all that tells them apart.
        Object instance18 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object instance19 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object instance20 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object instance21 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object instance22 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object instance23 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        beans.put("23e77758e4c2420223795205f87ed839c0c46b20", new io.debezium.server.redis.RedisStreamChangeConsumer_Bean((Supplier) instance18,(Supplier) instance19,(Supplier) instance20,(Supplier) instance21,(Supplier) instance22,(Supplier) instance23));
        beans.put("a7227ed43f7d58dd30d979d5c407ac849634725f", new io.debezium.server.eventhubs.EventHubsChangeConsumer_Bean());
        // Registered without dependencies, and no lookup in this provider reads its key. Its place
        // in the method therefore affects no other bean.
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
    }

    /**
     * Continues filling the same map. Every key read here was put in addBeans1, so this method
     * depends on addBeans1 having already run.
     */
    @SuppressWarnings("all")
    private void addBeans2(Map<String, InjectableBean<?>> beans) {
        // SmallRyeHealthReporter_Bean takes eight Suppliers, in this order: the shared health
        // check factory; the boolean, then the string config bean; the liveness, readiness and
        // startup registries; the integer config bean; and last the wellness registry. The lookups
        // must stay in the constructor's parameter order.
        Object instance24 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        Object instance25 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object instance26 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object instance27 = beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        Object instance28 = beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        Object instance29 = beans.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b");
        Object instance30 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object instance31 = beans.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997");
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new io.smallrye.health.SmallRyeHealthReporter_Bean((Supplier) instance24,(Supplier) instance25,(Supplier) instance26,(Supplier) instance27,(Supplier) instance28,(Supplier) instance29,(Supplier) instance30,(Supplier) instance31));
        // PravegaChangeConsumer_Bean takes the URI synthetic bean first and the boolean config
        // producer-method bean second.
        Object instance32 = beans.get("553172c7bac6e0e1302cb6cc9b7b86db413e0e64");
        Object instance33 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        beans.put("688038938d3c170616e204d0e58484f7b8106ca7", new io.debezium.server.pravega.PravegaChangeConsumer_Bean((Supplier) instance32,(Supplier) instance33));
        // KinesisChangeConsumer_Bean receives the same string config producer-method bean object
        // for both of its parameters.
        Object instance34 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object instance35 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans.put("a14c13d2a6aab5d10b0a4c1c638909151a5c4bb9", new io.debezium.server.kinesis.KinesisChangeConsumer_Bean((Supplier) instance34,(Supplier) instance35));
        // PubSubChangeConsumer_Bean receives fifteen Suppliers drawn from only five entries. The
        // boolean config bean appears twice, the integer bean five times, the long bean five
        // times, the string bean once and the double bean twice. Reordering any of these lookups
        // would shift the arguments.
        Object instance36 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object instance37 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object instance38 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object instance39 = beans.get("004b18818ed475f7f02634ca034843f72a0f4354");
        Object instance40 = beans.get("004b18818ed475f7f02634ca034843f72a0f4354");
        Object instance41 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object instance42 = beans.get("004b18818ed475f7f02634ca034843f72a0f4354");
        Object instance43 = beans.get("004b18818ed475f7f02634ca034843f72a0f4354");
        Object instance44 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object instance45 = beans.get("004b18818ed475f7f02634ca034843f72a0f4354");
        Object instance46 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object instance47 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object instance48 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object instance49 = beans.get("2be87a0ce85de0e87cae09d34c52c7f34ec452c6");
        Object instance50 = beans.get("2be87a0ce85de0e87cae09d34c52c7f34ec452c6");
        beans.put("ca3cfaf71540544984719b4ee0ad4a9c32304436", new io.debezium.server.pubsub.PubSubChangeConsumer_Bean((Supplier) instance36,(Supplier) instance37,(Supplier) instance38,(Supplier) instance39,(Supplier) instance40,(Supplier) instance41,(Supplier) instance42,(Supplier) instance43,(Supplier) instance44,(Supplier) instance45,(Supplier) instance46,(Supplier) instance47,(Supplier) instance48,(Supplier) instance49,(Supplier) instance50));
        // Main_Bean and HttpChangeConsumer_Bean take no arguments, and nothing in this provider
        // looks up their keys.
        beans.put("331ace1650b05695447edf11067f07609e7fc7a0", new io.debezium.server.Main_Bean());
        beans.put("f109ded00623296a66ee0e4f942cc93e7d62f750", new io.debezium.server.http.HttpChangeConsumer_Bean());
        // Reads the objectMapper producer-method bean built in addBeans1, which ends the chain
        // that started with ObjectMapperProducer_Bean.
        Object instance51 = beans.get("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2");
        beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd", new io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean((Supplier) instance51));
        // The mutinyEventBus producer-method bean takes VertxProducer_Bean and the mutiny
        // producer-method bean, which in turn was built from the Vertx synthetic bean.
        Object instance52 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object instance53 = beans.get("34fb3aad379eaf11b2702022450ef49495a58440");
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean((Supplier) instance52,(Supplier) instance53));
        // The getCurrentRequest producer-method bean takes CurrentRequestProducer_Bean and the
        // getCurrent producer-method bean, both put in addBeans1.
        Object instance54 = beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
        Object instance55 = beans.get("829d4c411ba464dc4404d780931853771c3a2740");
        beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b", new io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean((Supplier) instance54,(Supplier) instance55));
        // The eventbus producer-method bean takes the same two objects as the mutiny
        // producer-method bean in addBeans1: VertxProducer_Bean and the Vertx synthetic bean.
        Object instance56 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object instance57 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beans.put("6edab999acfb68134b0573a83e11204e293dc7da", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean((Supplier) instance56,(Supplier) instance57));
        // The getAllThreadContext producer-method bean is built from
        // SmallRyeContextPropagationProvider_Bean, which takes no arguments itself.
        Object instance58 = beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        beans.put("aae49735de9751589ef161fe3527821f203be213", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean((Supplier) instance58));
        // These four synthetic beans take no arguments, and no lookup reads their keys, so their
        // position does not matter.
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", new io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191", new io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
    }

    @SuppressWarnings("all")
    private void addObservers1(Map<String, InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers) {
        // The stop observer and the connectorCompleted observer both receive the
        // DebeziumServer_Bean object. The undeployVerticles observer between them receives
        // VertxProducer_Bean.
        Object instance59 = beans.get("ae5f57ec38f8c95d54ab94e252c8bb5b6f718be3");
        observers.add(new io.debezium.server.DebeziumServer_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6((Supplier) instance59));
        Object instance60 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        observers.add(new io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e((Supplier) instance60));
        Object instance61 = beans.get("ae5f57ec38f8c95d54ab94e252c8bb5b6f718be3");
        observers.add(new io.debezium.server.DebeziumServer_Observer_connectorCompleted_ff03cbfa2dbc9f72454118a9ccba099a22d6ab46((Supplier) instance61));
        // The fourth observer is built with no Supplier, so it does not depend on the beans map at
        // all.
        observers.add(new io.debezium.server.DebeziumServer_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
    }

    // Each removed bean is described by its kind, description, bean types and qualifiers
    @SuppressWarnings("all")
    private void addRemovedBeans1(List<RemovedBean> removedBeans) {
        // One try block covers the whole method. The first class that fails to load stops every
        // later entry, and the exception leaves getComponents as well.
        try{
            // The calling thread's context class loader is read once and used for every lookup, so
            // getComponents must run on a thread whose context loader can see all these classes. A
            // null loader would make Class.forName fall back to the bootstrap loader.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            {
                // The HashSet capacity is only a sizing hint. It does not limit how many types the
                // block adds.
                Set<Type> types = new HashSet<>(1);
                // Passing false to Class.forName loads the class without running its static
                // initializers, so building this description runs no code in that class.
                types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, classLoader));
                // SYNTHETIC entries pass null for both the description and the qualifiers and list
                // only the type or types shown.
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.vertx.ext.web.Router", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                // Character's entry lists Serializable, Comparable<Character> and Character but no
                // Number. The Float, Byte and Short entries below each add Number as a fourth
                // type.
                Set<Type> types = new HashSet<>(3);
                types.add(Class.forName("java.io.Serializable", false, classLoader));

                // ParameterizedTypeImpl pairs a raw class with its type arguments, here giving
                // Comparable<Character> rather than the raw Comparable.
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),Class.forName("java.lang.Character", false, classLoader)));

                types.add(Class.forName("java.lang.Character", false, classLoader));
                Set<Annotation> qualifiers = new HashSet<>(1);

                // Every ConfigProducer entry in both methods except getConfig gets one qualifier
                // built from these same two arguments. SYNTHETIC entries, getConfig,
                // getSimpleLogger and LaunchModeProducer#mode pass null qualifiers instead.
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                // PRODUCER_METHOD entries describe the method as the class name, '#', the method
                // name and empty parentheses. The text is a plain string, and nothing here checks
                // it against the actual class.
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(2);
                types.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", false, classLoader));
                types.add(Class.forName("io.smallrye.config.ConfigValue", false, classLoader));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.debezium.server.DebeziumMetrics", false, classLoader));
                // A null kind is passed here and for AsyncHealthCheckFactory, LaunchModeProducer,
                // LoggerProducer and the RequestContextController pair. Each of these lists class
                // types only, with no description and no qualifiers.
                removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("java.util.OptionalInt", false, classLoader));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("java.util.OptionalDouble", false, classLoader));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types, qualifiers));
            }

            {
                // Float is a Number, so its entry has four types: Number, Serializable,
                // Comparable<Float> and Float.
                Set<Type> types = new HashSet<>(4);
                types.add(Class.forName("java.lang.Number", false, classLoader));
                types.add(Class.forName("java.io.Serializable", false, classLoader));

                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),Class.forName("java.lang.Float", false, classLoader)));

                types.add(Class.forName("java.lang.Float", false, classLoader));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, qualifiers));
            }

            {
                // getConfig lists three types, with null qualifiers in place of the config
                // qualifier used by the other ConfigProducer entries.
                Set<Type> types = new HashSet<>(3);
                types.add(Class.forName("java.io.Serializable", false, classLoader));
                types.add(Class.forName("org.eclipse.microprofile.config.Config", false, classLoader));
                types.add(Class.forName("io.smallrye.config.SmallRyeConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getConfig()", types, null));
            }

            {
                Set<Type> types = new HashSet<>(4);

                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),Class.forName("java.lang.Byte", false, classLoader)));
                types.add(Class.forName("java.lang.Number", false, classLoader));
                types.add(Class.forName("java.io.Serializable", false, classLoader));
                types.add(Class.forName("java.lang.Byte", false, classLoader));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(4);
                types.add(Class.forName("java.lang.Number", false, classLoader));
                types.add(Class.forName("java.io.Serializable", false, classLoader));
                types.add(Class.forName("java.lang.Short", false, classLoader));

                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),Class.forName("java.lang.Short", false, classLoader)));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("java.util.OptionalLong", false, classLoader));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(3);

                // TypeVariableImpl builds a type variable named T with Object as its only bound.
                // These types are therefore Iterable<T>, Collection<T> and Set<T>, not the same
                // interfaces over Object.
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, classLoader),new TypeVariableImpl("T",new Type[]{Class.forName("java.lang.Object", false, classLoader)})));

                types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, classLoader),new TypeVariableImpl("T",new Type[]{Class.forName("java.lang.Object", false, classLoader)})));

                types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", false, classLoader),new TypeVariableImpl("T",new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(2);
                // Unlike the other SYNTHETIC entries in this method, this one lists two types: the
                // concrete mechanism class and its interface.
                types.add(Class.forName("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", false, classLoader));
                types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(3);

                // Built the same way as the Set entry above, but with List<T> as the third type.
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, classLoader),new TypeVariableImpl("T",new Type[]{Class.forName("java.lang.Object", false, classLoader)})));

                types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, classLoader),new TypeVariableImpl("T",new Type[]{Class.forName("java.lang.Object", false, classLoader)})));

                types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", false, classLoader),new TypeVariableImpl("T",new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.vertx.mutiny.ext.web.Router", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.TlsConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows t unchanged. A ClassNotFoundException or LinkageError from
            // Class.forName therefore reaches the caller of getComponents as-is, although neither
            // method declares a checked exception.
            sneakyThrow(t);
        }
    }

    /**
     * Has the same structure as addRemovedBeans1, with its own try block and class loader lookup.
     * Its entries go after the first method's, and if the first method throws, this one never
     * runs.
     */
    @SuppressWarnings("all")
    private void addRemovedBeans2(List<RemovedBean> removedBeans) {
        try{
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.logging.LogConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.logging.json.runtime.JsonConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);

                // Records Supplier<T>, with T an unresolved type variable, as the only type of the
                // produceSupplierConfigValue entry.
                types.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", false, classLoader),new TypeVariableImpl("T",new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.ApplicationConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(3);
                types.add(Class.forName("java.io.Serializable", false, classLoader));
                types.add(Class.forName("org.jboss.logging.BasicLogger", false, classLoader));
                types.add(Class.forName("org.jboss.logging.Logger", false, classLoader));
                Set<Annotation> qualifiers = new HashSet<>(1);

                // The logger qualifier comes from a different literal class than the config
                // entries. getLoggerWithCustomName gets it while getSimpleLogger below passes
                // null, so the two entries share all three types and differ only in description
                // and qualifiers.
                qualifiers.add(new io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral(""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.runtime.ConfigConfig", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);

                // Optional<T> is built the same way as Supplier<T>: one raw class with one type
                // variable T bounded by Object.
                types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, classLoader),new TypeVariableImpl("T",new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(3);
                types.add(Class.forName("java.io.Serializable", false, classLoader));
                types.add(Class.forName("org.jboss.logging.BasicLogger", false, classLoader));
                types.add(Class.forName("org.jboss.logging.Logger", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types, null));
            }

            {
                Set<Type> types = new HashSet<>(3);
                // An enum contributes its own class, Serializable, Enum<LaunchMode> and
                // Comparable<LaunchMode>, with LaunchMode as the type argument of both generic
                // types.
                types.add(Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader));
                types.add(Class.forName("java.io.Serializable", false, classLoader));
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Enum", false, classLoader),Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader)));

                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader)));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types, null));
            }

            {
                Set<Type> types = new HashSet<>(2);
                // Lists the interface and the implementation class side by side, with a null kind
                // like the other entries that name plain classes.
                types.add(Class.forName("javax.enterprise.context.control.RequestContextController", false, classLoader));
                types.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            }

            {
                Set<Type> types = new HashSet<>(1);

                // Map takes two type variables, K and V, each bounded by Object, passed to
                // ParameterizedTypeImpl in that order.
                types.add(new ParameterizedTypeImpl(Class.forName("java.util.Map", false, classLoader),new TypeVariableImpl("K",new Type[]{Class.forName("java.lang.Object", false, classLoader)}),new TypeVariableImpl("V",new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
                Set<Annotation> qualifiers = new HashSet<>(1);

                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE,""));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", types, qualifiers));
            }

            {
                Set<Type> types = new HashSet<>(1);
                types.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            }
        } catch (Throwable t) {
            sneakyThrow(t);
        }
    }
    /**
     * At the call sites T has no other bound, so Java infers it as RuntimeException and requires
     * no throws clause. The cast to T is erased at runtime, so the original Throwable is thrown
     * without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
