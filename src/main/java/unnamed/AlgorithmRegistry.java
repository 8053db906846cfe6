/*
 * Builds twenty-one lookup maps once, when the class is initialized, and publishes each as a
 * static field. Nineteen maps are filled the same way: every element of a suite type's VALUES
 * table is stored under its own id string, so callers can go from an id to the suite object. The
 * server and RSA maps are keyed by a fixed string instead. The blocks run top to bottom and share
 * only the scratch variable value. An exception thrown while reading any VALUES table fails
 * initialization of the whole class.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;

/**
 * Holds only static state, so callers use the fields directly and never need an instance.
 */
public abstract class AlgorithmRegistry {

    /**
     * Maps each AlgorithmSuiteA id to its element. The field is final, but the map is a plain
     * LinkedHashMap, so its entries can still change after initialization. The other algorithms*
     * fields follow the same id-to-element pattern for their own suite type.
     */
    public static final LinkedHashMap algorithmsA;
    public static final LinkedHashMap algorithmsB;
    /**
     * Holds ServerSuite elements under the single key "server". Each put uses that key, so a later
     * element replaces an earlier one and the map ends with at most one entry: the last element
     * iterated.
     */
    public static final LinkedHashMap serverSuites;
    public static final LinkedHashMap algorithmsD;
    public static final LinkedHashMap algorithmsE;
    public static final LinkedHashMap algorithmsF;
    public static final LinkedHashMap algorithmsG;
    public static final LinkedHashMap algorithmsH;
    public static final LinkedHashMap algorithmsI;
    public static final LinkedHashMap algorithmsJ;
    public static final LinkedHashMap algorithmsK;
    public static final LinkedHashMap algorithmsL;
    public static final LinkedHashMap algorithmsM;
    public static final LinkedHashMap algorithmsN;
    public static final LinkedHashMap algorithmsO;
    public static final LinkedHashMap algorithmsP;
    /**
     * Holds RsaSuite elements under the single key "rsa", so the map ends with at most one entry:
     * the last element iterated.
     */
    public static final LinkedHashMap rsaSuites;
    public static final LinkedHashMap algorithmsR;
    public static final LinkedHashMap algorithmsS;
    public static final LinkedHashMap algorithmsT;
    public static final LinkedHashMap algorithmsU;

    static {
        // Scratch slot reused by every block; it only carries the current element into put and
        // means nothing between blocks.
        Object value;

        // 1. Algorithms from AlgorithmSuiteA
        LookupTable<AlgorithmSuiteA> suitesA = AlgorithmSuiteA.VALUES;
        // Presizes the map for the element count. The count comes from
        // CollectionUtils2.collectionSizeOrDefault, with 10 passed as the fallback, and goes
        // through Kotlin's mapCapacity, which divides by the 0.75 load factor so the map need not
        // rehash while filling. For 10 elements: 10 / 0.75 + 1 = 14.33, truncated to 14.
        int capacityA = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesA, 10));
        // Applies a floor of 16, so the 14 from the example above becomes 16, while 20 elements
        // give 27 and that is used as is.
        LinkedHashMap<String, Object> mapB = new LinkedHashMap<>(capacityA < 16 ? 16 : capacityA);
        // Walks the table from position 0 in table order; LinkedHashMap keeps insertion order, so
        // iterating algorithmsA yields suites in the same order as AlgorithmSuiteA.VALUES.
        IndexedIterator iteratorA = new IndexedIterator(0, suitesA);
        while (iteratorA.hasNext()) {
            Object element = iteratorA.next();
            value = element;
            AlgorithmSuiteA suite = (AlgorithmSuiteA) element;
            // A duplicate id replaces the earlier value but keeps the key's first position,
            // because LinkedHashMap does not reorder a key on re-insertion.
            mapB.put(suite.id, value);
        }
        // The field is assigned only after the loop finishes, so it never refers to a partly
        // filled map.
        algorithmsA = mapB;

        // 2. Algorithms from AlgorithmSuiteB
        LookupTable<AlgorithmSuiteB> suitesB = AlgorithmSuiteB.VALUES;
        // Same presizing as the first block, computed from AlgorithmSuiteB's own element count.
        int capacityB = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesB, 10));
        LinkedHashMap<String, Object> mapC = new LinkedHashMap<>(capacityB < 16 ? 16 : capacityB);
        IndexedIterator iteratorB = new IndexedIterator(0, suitesB);
        while (iteratorB.hasNext()) {
            Object element2 = iteratorB.next();
            value = element2;
            AlgorithmSuiteB suite2 = (AlgorithmSuiteB) element2;
            // Keyed by each element's id; duplicate ids behave as in algorithmsA.
            mapC.put(suite2.id, value);
        }
        algorithmsB = mapC;

        // 3. Server Suites
        LookupTable<ServerSuite> suitesServer = ServerSuite.VALUES;
        // Sized from ServerSuite's count even though the fixed key below leaves at most one entry.
        int capacityServer = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesServer, 10));
        LinkedHashMap<String, Object> mapD = new LinkedHashMap<>(capacityServer < 16 ? 16 : capacityServer);
        IndexedIterator iteratorServer = new IndexedIterator(0, suitesServer);
        while (iteratorServer.hasNext()) {
            Object element3 = iteratorServer.next();
            value = element3;
            ServerSuite suiteServer = (ServerSuite) element3;
            // getClass() only dereferences the element, so a null element throws
            // NullPointerException here instead of being stored.
            suiteServer.getClass();
            // Every element goes under "server", so each iteration overwrites the value from the
            // one before.
            mapD.put("server", value);
        }
        serverSuites = mapD;

        // 4. Algorithms from AlgorithmSuiteD
        LookupTable<AlgorithmSuiteD> suitesD = AlgorithmSuiteD.VALUES;
        int capacityD = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesD, 10));
        LinkedHashMap<String, Object> mapE = new LinkedHashMap<>(capacityD < 16 ? 16 : capacityD);
        IndexedIterator iteratorD = new IndexedIterator(0, suitesD);
        while (iteratorD.hasNext()) {
            Object element4 = iteratorD.next();
            value = element4;
            AlgorithmSuiteD suiteD = (AlgorithmSuiteD) element4;
            // Keyed by each AlgorithmSuiteD id, in table order.
            mapE.put(suiteD.id, value);
        }
        algorithmsD = mapE;

        // 5. Algorithms from AlgorithmSuiteE
        LookupTable<AlgorithmSuiteE> suitesE = AlgorithmSuiteE.VALUES;
        int capacityE = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesE, 10));
        LinkedHashMap<String, Object> mapF = new LinkedHashMap<>(capacityE < 16 ? 16 : capacityE);
        IndexedIterator iteratorE = new IndexedIterator(0, suitesE);
        while (iteratorE.hasNext()) {
            Object element5 = iteratorE.next();
            value = element5;
            AlgorithmSuiteE suiteE = (AlgorithmSuiteE) element5;
            // Keyed by each AlgorithmSuiteE id, in table order.
            mapF.put(suiteE.id, value);
        }
        algorithmsE = mapF;

        // 6. Algorithms from AlgorithmSuiteF
        LookupTable<AlgorithmSuiteF> suitesF = AlgorithmSuiteF.VALUES;
        int capacityF = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesF, 10));
        LinkedHashMap<String, Object> mapG = new LinkedHashMap<>(capacityF < 16 ? 16 : capacityF);
        IndexedIterator iteratorF = new IndexedIterator(0, suitesF);
        while (iteratorF.hasNext()) {
            Object element6 = iteratorF.next();
            value = element6;
            AlgorithmSuiteF suiteF = (AlgorithmSuiteF) element6;
            // Keyed by each AlgorithmSuiteF id, in table order.
            mapG.put(suiteF.id, value);
        }
        algorithmsF = mapG;

        // 7. Algorithms from AlgorithmSuiteG
        LookupTable<AlgorithmSuiteG> suitesG = AlgorithmSuiteG.VALUES;
        int capacityG = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesG, 10));
        LinkedHashMap<String, Object> mapH = new LinkedHashMap<>(capacityG < 16 ? 16 : capacityG);
        IndexedIterator iteratorG = new IndexedIterator(0, suitesG);
        while (iteratorG.hasNext()) {
            Object element7 = iteratorG.next();
            value = element7;
            AlgorithmSuiteG suiteG = (AlgorithmSuiteG) element7;
            // Keyed by each AlgorithmSuiteG id, in table order.
            mapH.put(suiteG.id, value);
        }
        algorithmsG = mapH;

        // 8. Algorithms from AlgorithmSuiteH
        LookupTable<AlgorithmSuiteH> suitesH = AlgorithmSuiteH.VALUES;
        int capacityH = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesH, 10));
        LinkedHashMap<String, Object> mapI = new LinkedHashMap<>(capacityH < 16 ? 16 : capacityH);
        IndexedIterator iteratorH = new IndexedIterator(0, suitesH);
        while (iteratorH.hasNext()) {
            Object element8 = iteratorH.next();
            value = element8;
            AlgorithmSuiteH suiteH = (AlgorithmSuiteH) element8;
            // Keyed by each AlgorithmSuiteH id, in table order.
            mapI.put(suiteH.id, value);
        }
        algorithmsH = mapI;

        // 9. Algorithms from AlgorithmSuiteI
        LookupTable<AlgorithmSuiteI> suitesI = AlgorithmSuiteI.VALUES;
        int capacityI = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesI, 10));
        LinkedHashMap<String, Object> mapJ = new LinkedHashMap<>(capacityI < 16 ? 16 : capacityI);
        IndexedIterator iteratorI = new IndexedIterator(0, suitesI);
        while (iteratorI.hasNext()) {
            Object element9 = iteratorI.next();
            value = element9;
            AlgorithmSuiteI suiteI = (AlgorithmSuiteI) element9;
            // Keyed by each AlgorithmSuiteI id, in table order.
            mapJ.put(suiteI.id, value);
        }
        algorithmsI = mapJ;

        // 10. Algorithms from AlgorithmSuiteJ
        LookupTable<AlgorithmSuiteJ> suitesJ = AlgorithmSuiteJ.VALUES;
        int capacityJ = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesJ, 10));
        LinkedHashMap<String, Object> mapK = new LinkedHashMap<>(capacityJ < 16 ? 16 : capacityJ);
        IndexedIterator iteratorJ = new IndexedIterator(0, suitesJ);
        while (iteratorJ.hasNext()) {
            Object element10 = iteratorJ.next();
            value = element10;
            AlgorithmSuiteJ suiteJ = (AlgorithmSuiteJ) element10;
            // Keyed by each AlgorithmSuiteJ id, in table order.
            mapK.put(suiteJ.id, value);
        }
        algorithmsJ = mapK;

        // 11. Algorithms from AlgorithmSuiteK
        LookupTable<AlgorithmSuiteK> suitesK = AlgorithmSuiteK.VALUES;
        int capacityK = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesK, 10));
        LinkedHashMap<String, Object> mapL = new LinkedHashMap<>(capacityK < 16 ? 16 : capacityK);
        IndexedIterator iteratorK = new IndexedIterator(0, suitesK);
        while (iteratorK.hasNext()) {
            Object element11 = iteratorK.next();
            value = element11;
            AlgorithmSuiteK suiteK = (AlgorithmSuiteK) element11;
            // Keyed by each AlgorithmSuiteK id, in table order.
            mapL.put(suiteK.id, value);
        }
        algorithmsK = mapL;

        // 12. Algorithms from AlgorithmSuiteL
        LookupTable<AlgorithmSuiteL> suitesL = AlgorithmSuiteL.VALUES;
        int capacityL = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesL, 10));
        LinkedHashMap<String, Object> mapM = new LinkedHashMap<>(capacityL < 16 ? 16 : capacityL);
        IndexedIterator iteratorL = new IndexedIterator(0, suitesL);
        while (iteratorL.hasNext()) {
            Object element12 = iteratorL.next();
            value = element12;
            AlgorithmSuiteL suiteL = (AlgorithmSuiteL) element12;
            // Keyed by each AlgorithmSuiteL id, in table order.
            mapM.put(suiteL.id, value);
        }
        algorithmsL = mapM;

        // 13. Algorithms from AlgorithmSuiteM
        LookupTable<AlgorithmSuiteM> suitesM = AlgorithmSuiteM.VALUES;
        int capacityM = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesM, 10));
        LinkedHashMap<String, Object> mapN = new LinkedHashMap<>(capacityM < 16 ? 16 : capacityM);
        IndexedIterator iteratorM = new IndexedIterator(0, suitesM);
        while (iteratorM.hasNext()) {
            Object element13 = iteratorM.next();
            value = element13;
            AlgorithmSuiteM suiteM = (AlgorithmSuiteM) element13;
            // Keyed by each AlgorithmSuiteM id, in table order.
            mapN.put(suiteM.id, value);
        }
        algorithmsM = mapN;

        // 14. Algorithms from AlgorithmSuiteN
        LookupTable<AlgorithmSuiteN> suitesN = AlgorithmSuiteN.VALUES;
        int capacityN = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesN, 10));
        LinkedHashMap<String, Object> mapO = new LinkedHashMap<>(capacityN < 16 ? 16 : capacityN);
        IndexedIterator iteratorN = new IndexedIterator(0, suitesN);
        while (iteratorN.hasNext()) {
            Object element14 = iteratorN.next();
            value = element14;
            AlgorithmSuiteN suiteN = (AlgorithmSuiteN) element14;
            // Keyed by each AlgorithmSuiteN id, in table order.
            mapO.put(suiteN.id, value);
        }
        algorithmsN = mapO;

        // 15. Algorithms from AlgorithmSuiteO
        LookupTable<AlgorithmSuiteO> suitesO = AlgorithmSuiteO.VALUES;
        int capacityO = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesO, 10));
        LinkedHashMap<String, Object> mapP = new LinkedHashMap<>(capacityO < 16 ? 16 : capacityO);
        IndexedIterator iteratorO = new IndexedIterator(0, suitesO);
        while (iteratorO.hasNext()) {
            Object element15 = iteratorO.next();
            value = element15;
            AlgorithmSuiteO suiteO = (AlgorithmSuiteO) element15;
            // Keyed by each AlgorithmSuiteO id, in table order.
            mapP.put(suiteO.id, value);
        }
        algorithmsO = mapP;

        // 16. Algorithms from AlgorithmSuiteP
        LookupTable<AlgorithmSuiteP> suitesP = AlgorithmSuiteP.VALUES;
        int capacityP = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesP, 10));
        LinkedHashMap<String, Object> mapQ = new LinkedHashMap<>(capacityP < 16 ? 16 : capacityP);
        IndexedIterator iteratorP = new IndexedIterator(0, suitesP);
        while (iteratorP.hasNext()) {
            Object element16 = iteratorP.next();
            value = element16;
            AlgorithmSuiteP suiteP = (AlgorithmSuiteP) element16;
            // Keyed by each AlgorithmSuiteP id, in table order.
            mapQ.put(suiteP.id, value);
        }
        algorithmsP = mapQ;

        // 17. RSA Suites
        LookupTable<RsaSuite> suitesRsa = RsaSuite.VALUES;
        int capacityRsa = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesRsa, 10));
        LinkedHashMap<String, Object> mapR = new LinkedHashMap<>(capacityRsa < 16 ? 16 : capacityRsa);
        IndexedIterator iteratorRsa = new IndexedIterator(0, suitesRsa);
        while (iteratorRsa.hasNext()) {
            Object element17 = iteratorRsa.next();
            value = element17;
            RsaSuite rsaSuite = (RsaSuite) element17;
            // As with ServerSuite, this dereference makes a null element throw before the put.
            rsaSuite.getClass();
            // Every element goes under "rsa", so only the last one iterated remains.
            mapR.put("rsa", value);
        }
        rsaSuites = mapR;

        // 18. Algorithms from AlgorithmSuiteR
        LookupTable<AlgorithmSuiteR> suitesR = AlgorithmSuiteR.VALUES;
        int capacityRAlg = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesR, 10));
        LinkedHashMap<String, Object> mapS = new LinkedHashMap<>(capacityRAlg < 16 ? 16 : capacityRAlg);
        IndexedIterator iteratorR = new IndexedIterator(0, suitesR);
        while (iteratorR.hasNext()) {
            Object element18 = iteratorR.next();
            value = element18;
            AlgorithmSuiteR suiteR = (AlgorithmSuiteR) element18;
            // Keyed by each AlgorithmSuiteR id, in table order.
            mapS.put(suiteR.id, value);
        }
        algorithmsR = mapS;

        // 19. Algorithms from AlgorithmSuiteS
        LookupTable<AlgorithmSuiteS> suitesS = AlgorithmSuiteS.VALUES;
        int capacityS = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesS, 10));
        LinkedHashMap<String, Object> mapT = new LinkedHashMap<>(capacityS < 16 ? 16 : capacityS);
        IndexedIterator iteratorS = new IndexedIterator(0, suitesS);
        while (iteratorS.hasNext()) {
            Object element19 = iteratorS.next();
            value = element19;
            AlgorithmSuiteS suiteS = (AlgorithmSuiteS) element19;
            // Keyed by each AlgorithmSuiteS id, in table order.
            mapT.put(suiteS.id, value);
        }
        algorithmsS = mapT;

        // 20. Algorithms from AlgorithmSuiteT
        LookupTable<AlgorithmSuiteT> suitesT = AlgorithmSuiteT.VALUES;
        int capacityT = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesT, 10));
        LinkedHashMap<String, Object> mapU = new LinkedHashMap<>(capacityT < 16 ? 16 : capacityT);
        IndexedIterator iteratorT = new IndexedIterator(0, suitesT);
        while (iteratorT.hasNext()) {
            Object element20 = iteratorT.next();
            value = element20;
            AlgorithmSuiteT suiteT = (AlgorithmSuiteT) element20;
            // Keyed by each AlgorithmSuiteT id, in table order.
            mapU.put(suiteT.id, value);
        }
        algorithmsT = mapU;

        // 21. Algorithms from AlgorithmSuiteU
        LookupTable<AlgorithmSuiteU> suitesU = AlgorithmSuiteU.VALUES;
        int capacityU = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(suitesU, 10));
        LinkedHashMap<String, Object> mapV = new LinkedHashMap<>(capacityU < 16 ? 16 : capacityU);
        IndexedIterator iteratorU = new IndexedIterator(0, suitesU);
        while (iteratorU.hasNext()) {
            Object element21 = iteratorU.next();
            value = element21;
            AlgorithmSuiteU suiteU = (AlgorithmSuiteU) element21;
            // Keyed by each AlgorithmSuiteU id, in table order.
            mapV.put(suiteU.id, value);
        }
        // This is the last map assigned; once this line runs, every static field is set and class
        // initialization completes.
        algorithmsU = mapV;
    }
}
