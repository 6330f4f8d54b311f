/*
 * Unit tests for json2Detect, json2IDCardV1, json2IDCardV2, json2BankCard and json2Verify, fed
 * either a resource file or inline JSON and checked field by field. Each test pins down an edge
 * case callers depend on. These are quality filtering and null versus empty lists in detect, exact
 * side matching and empty-string defaults in V1, and corners given as strings in V2. They also
 * include a single-string organization and non-1001 results for bank cards, and the cut-off at a
 * missing id_exceptions in verify. CORNERS and ocr() build the shared corner and field fragments.
 */
package com.megvii.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import com.megvii.api.entity.BankCard;
import com.megvii.api.entity.Detect;
import com.megvii.api.entity.IDCardLegality;
import com.megvii.api.entity.IDCardV1;
import com.megvii.api.entity.IDCardV2;
import com.megvii.api.entity.Verify;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Calls JsonUtil as an app does. Inline responses use single quotes, which Android's org.json reads as
 * it reads double quotes.
 */
public class JsonUtilTest {

    /**
     * Corners lb (1,8), rb (9,8), lt (1,2), rt (9,2); the card_rect and field rect assertions
     * expect exactly these Points, so changing a number here means changing those expected lists
     * too.
     */
    private static final String CORNERS = "{'lb':{'x':1,'y':8},'rb':{'x':9,'y':8},'lt':{'x':1,'y':2},'rt':{'x':9,'y':2}}";

    /**
     * Builds one V2 field whose result is the given text, so a test can prove each field landed in
     * the right slot by comparing its result with its own key; logic 1 and quality 99.5 are fixed
     * for every field.
     */
    private static String ocr(String text) {
        return "{'logic':1,'quality':99.5,'result':'" + text + "','rect':" + CORNERS + "}";
    }

    // json2Detect

    @Test
    public void detectKeepsFacesAboveTheirThresholdWithRectEdges() throws Exception {
        // Loads detect.json from the test classpath; the id, token and numbers asserted below come
        // from that file, so edit the two together.
        String response = new String(Files.readAllBytes(Paths.get(getClass().getResource("/detect.json").toURI())),
                StandardCharsets.UTF_8);
        Detect detect = JsonUtil.json2Detect(response);

        assertEquals("1470378968,c6f50ec6-49bd-4838-9923-11db04c40f8d", detect.getRequestId());
        assertEquals(59, detect.getTimeUsed());
        // The second face's quality equals its threshold, so it is dropped.
        assertEquals(1, detect.getFaces().size());
        Detect.DetectFace face = detect.getFaces().get(0);
        assertEquals("e3ec4a5b1bd2b5d8c4ee6c1d45e8f8ab", face.getToken());
        assertEquals(82.5f, face.getQuality(), 0f);
        assertEquals(70.1f, face.getQualityThreshold(), 0f);
        assertEquals(90, face.getOrientation());
        // Edge form, the same RectF the verify test gets from left 10, top 5, width 30, height 20.
        assertEquals(new RectF(10, 5, 40, 25), face.getRect());
    }

    @Test
    public void detectGivesAnEmptyListForOnlyLowFacesAndNullWithoutFaces() {
        // Quality 70 with threshold 70 is not above it, so the only face is dropped and the list
        // is empty rather than null.
        assertEquals(Collections.emptyList(), JsonUtil.json2Detect("{'request_id':'r','time_used':1,'faces':["
                + "{'token':'t','quality':70,'quality_threshold':70,'rect':{'left':0,'top':0,'width':1,'height':1}}]}")
                .getFaces());
        // With no faces key the list stays null, which is how DetectExample tells this case from
        // an empty one.
        assertNull(JsonUtil.json2Detect("{'request_id':'r','time_used':1}").getFaces());
    }

    @Test
    public void textThatIsNotJsonGivesNull() {
        // An HTML error body stands for any reply that is not JSON; json2Detect returns null here
        // instead of throwing.
        assertNull(JsonUtil.json2Detect("<html>502 Bad Gateway</html>"));
    }

    // json2IDCardV1

    @Test
    public void idCardV1ReadsTheFrontSideAndSpacedLegality() {
        // The legality keys use the V1 spelling with spaces, 'ID Photo' and 'Temporary ID Photo';
        // the V2 test uses underscores.
        IDCardV1 card = JsonUtil.json2IDCardV1("{'request_id':'r1','time_used':12,'side':'front',"
                + "'name':'Li Lei','gender':'male','race':'Han','address':'1 Main Road',"
                + "'id_card_number':'110101199001021234','birthday':{'year':'1990','month':'01','day':'02'},"
                + "'head_rect':{'rt':{'x':0.9,'y':0.1},'lt':{'x':0.6,'y':0.1},'rb':{'x':0.9,'y':0.5},'lb':{'x':0.6,'y':0.5}},"
                + "'legality':{'Edited':0.01,'Photocopy':0.02,'Screen':0.03,'ID Photo':0.9,'Temporary ID Photo':0.04}}");

        assertEquals("r1", card.getRequestId());
        assertEquals(12, card.getTimeUsed());
        IDCardV1.FrontSide front = card.getFrontSide();
        // Comparing lists makes one failure message show all five values at once.
        assertEquals(Arrays.asList("Li Lei", "male", "Han", "1 Main Road", "110101199001021234"), Arrays.asList(
                front.getName(), front.getGender(), front.getRace(), front.getAddress(), front.getIdCardNumber()));
        IDCardV1.FrontSide.Birthday birthday = front.getBirthday();
        assertEquals(Arrays.asList("1990", "01", "02"),
                Arrays.asList(birthday.getYear(), birthday.getMonth(), birthday.getDay()));
        IDCardV1.FrontSide.HeadRect head = front.getHeadRect();
        assertEquals(Arrays.asList(new PointF(0.9f, 0.1f), new PointF(0.6f, 0.1f), new PointF(0.9f, 0.5f),
                new PointF(0.6f, 0.5f)), Arrays.asList(head.getRt(), head.getLt(), head.getRb(), head.getLb()));
        IDCardLegality legality = card.getLegality();
        // Version 1 records that the spaced keys were read and that no threshold came with them.
        assertEquals(1, legality.getVersion());
        assertEquals(Arrays.asList(0.01f, 0.02f, 0.03f, 0.9f, 0.04f), Arrays.asList(legality.getEdited(),
                legality.getPhotocopy(), legality.getScreen(), legality.getIdPhoto(), legality.getTemporaryIdPhoto()));
        // Side 'front' leaves the back block null.
        assertNull(card.getBackSide());
    }

    @Test
    public void idCardV1BackSideTakesMissingKeysAsEmptyAndOtherSidesFillNothing() {
        // valid_date is absent here, yet the assertion below expects an empty string rather than
        // null.
        IDCardV1 back = JsonUtil.json2IDCardV1("{'request_id':'r','time_used':1,'side':'back','issued_by':'City Police'}");
        assertEquals("City Police", back.getBackSide().getIssuedBy());
        assertEquals("", back.getBackSide().getValidDate());
        assertNull(back.getFrontSide());
        // No legality key gives a null legality, not a zeroed object.
        assertNull(back.getLegality());

        // 'Front' with a capital F matches neither side, so both blocks stay null; side matching
        // is exact.
        IDCardV1 other = JsonUtil.json2IDCardV1("{'request_id':'r','time_used':1,'side':'Front','issued_by':'x'}");
        assertNull(other.getFrontSide());
        assertNull(other.getBackSide());
    }

    // json2IDCardV2

    @Test
    public void idCardV2ReadsTheFrontSideAsOcrStructs() {
        // The key order matches the getter order in fields below, so index i pairs each key with
        // its field.
        String[] keys = {"address", "birth_year", "birth_month", "birth_day", "gender", "idcard_number", "name",
                "nationality", "portrait"};
        // Header with side 0, completeness 1, card_rect from CORNERS and the underscored V2
        // legality keys; the loop then appends one ocr() field per key before the closing brace.
        StringBuilder response = new StringBuilder("{'request_id':'r2','time_used':30,'result':1001,'side':0,"
                + "'completeness':1,'card_rect':" + CORNERS + ",'legality':{'Edited':0.1,'Photocopy':0.2,"
                + "'Screen':0.3,'ID_Photo':0.8,'Temporary_ID_Photo':0.4,'ID_Photo_Threshold':0.5}");
        for (String key : keys) {
            response.append(",'").append(key).append("':").append(ocr(key));
        }
        IDCardV2 card = JsonUtil.json2IDCardV2(response.append('}').toString());

        assertEquals("r2", card.getRequestId());
        assertEquals(30, card.getTimeUsed());
        assertEquals(1001, card.getResult());
        assertEquals(1, card.getCompleteness());
        IDCardV2.IDCardOcrRect rect = card.getCardRect();
        assertEquals(Arrays.asList(new Point(1, 8), new Point(9, 8), new Point(1, 2), new Point(9, 2)),
                Arrays.asList(rect.getLb(), rect.getRb(), rect.getLt(), rect.getRt()));
        IDCardLegality legality = card.getLegality();
        assertEquals(2, legality.getVersion());
        assertEquals(Arrays.asList(0.1f, 0.2f, 0.3f, 0.8f, 0.4f, 0.5f), Arrays.asList(legality.getEdited(),
                legality.getPhotocopy(), legality.getScreen(), legality.getIdPhoto(), legality.getTemporaryIdPhoto(),
                legality.getIdPhotoThreshold()));
        IDCardV2.FrontSide front = card.getFrontSide();
        IDCardV2.IDCardOcrStruct[] fields = {front.getAddress(), front.getBirthYear(), front.getBirthMonth(),
                front.getBirthDay(), front.getGender(), front.getIdcardNumber(), front.getName(),
                front.getNationality(), front.getPortrait()};
        for (int i = 0; i < keys.length; i++) {
            // Each field's result equals its own key, which shows no two fields were swapped.
            assertEquals(keys[i], fields[i].getResult());
        }
        assertEquals(1, front.getName().getLogic());
        assertEquals(99.5f, front.getName().getQuality(), 0f);
        // The field rect is parsed as well; rt is (9,2), taken from CORNERS.
        assertEquals(new Point(9, 2), front.getName().getRect().getRt());
        assertNull(card.getBackSide());
    }

    @Test
    public void idCardV2BackSideReadsCornersGivenAsJsonText() {
        // Each corner is a string holding JSON, with escaped double quotes inside single-quoted
        // values; it must decode to the same Points as the object form.
        String textCorners = "{'lb':'{\"x\":1,\"y\":8}','rb':'{\"x\":9,\"y\":8}','lt':'{\"x\":1,\"y\":2}',"
                + "'rt':'{\"x\":9,\"y\":2}'}";
        IDCardV2 card = JsonUtil.json2IDCardV2("{'request_id':'r','time_used':1,'result':1001,'side':1,"
                + "'completeness':1,'card_rect':" + textCorners + ",'legality':{'Edited':0,'Photocopy':0,'Screen':0,"
                + "'ID_Photo':1,'Temporary_ID_Photo':0,'ID_Photo_Threshold':0.5},'issued_by':" + ocr("issued_by")
                + ",'valid_date_start':" + ocr("valid_date_start") + ",'valid_date_end':" + ocr("valid_date_end") + "}");

        IDCardV2.IDCardOcrRect rect = card.getCardRect();
        assertEquals(Arrays.asList(new Point(1, 8), new Point(9, 8), new Point(1, 2), new Point(9, 2)),
                Arrays.asList(rect.getLb(), rect.getRb(), rect.getLt(), rect.getRt()));
        IDCardV2.BackSide back = card.getBackSide();
        // Side 1 fills all three back fields and leaves the front null.
        assertEquals(Arrays.asList("issued_by", "valid_date_start", "valid_date_end"), Arrays.asList(
                back.getIssuedBy().getResult(), back.getValidDateStart().getResult(), back.getValidDateEnd().getResult()));
        assertNull(card.getFrontSide());
    }

    // json2BankCard

    @Test
    public void bankCardReadsTheCardWhenResultIs1001() {
        // Result 1001, an organization array and a full position object, so every card field is
        // expected.
        BankCard card = JsonUtil.json2BankCard("{'request_id':'r3','time_used':40,'result':1001,"
                + "'number':'6222020200112233445','bank':'Example Bank','organization':['UnionPay','Visa'],"
                + "'valid_date':'12/30','name':'LI LEI','position':{'left_bottom':{'x':1,'y':8},"
                + "'left_top':{'x':1,'y':2},'right_bottom':{'x':9,'y':8},'right_top':{'x':9,'y':2}}}");

        assertEquals("r3", card.getRequestId());
        assertEquals(40, card.getTimeUsed());
        assertEquals(Arrays.asList("6222020200112233445", "Example Bank", "12/30", "LI LEI"),
                Arrays.asList(card.getNumber(), card.getBank(), card.getValidDate(), card.getName()));
        assertEquals(Arrays.asList("UnionPay", "Visa"), card.getOrganization());
        BankCard.Position position = card.getPosition();
        // Integer Points in the order left_bottom (1,8), left_top (1,2), right_bottom (9,8),
        // right_top (9,2).
        assertEquals(Arrays.asList(new Point(1, 8), new Point(1, 2), new Point(9, 8), new Point(9, 2)), Arrays.asList(
                position.getLeftBottom(), position.getLeftTop(), position.getRightBottom(), position.getRightTop()));
    }

    @Test
    public void bankCardTakesASingleOrganizationAndReadsNoCardForOtherResults() {
        // A plain organization string becomes a one-element list, and having no position key gives
        // a null position.
        BankCard single = JsonUtil.json2BankCard("{'request_id':'r','time_used':1,'result':1001,'organization':'UnionPay'}");
        assertEquals(Collections.singletonList("UnionPay"), single.getOrganization());
        assertNull(single.getPosition());

        // Result 1002 still carries a number and an organization, but the parser skips them, so
        // only result is set.
        BankCard failed = JsonUtil.json2BankCard("{'request_id':'r','time_used':1,'result':1002,'number':'622202',"
                + "'organization':['UnionPay']}");
        assertEquals(1002, failed.getResult());
        assertNull(failed.getNumber());
        assertNull(failed.getOrganization());
    }

    // json2Verify

    @Test
    public void verifyReadsResultsExceptionsGenuinenessAndFaces() {
        // result_ref3 is absent, so its block is expected to be null while the other three are
        // filled.
        Verify verify = JsonUtil.json2Verify("{'request_id':'r4','time_used':80,"
                + "'result_faceid':{'confidence':90.1,'thresholds':{'1e-3':62.1,'1e-4':69.1,'1e-5':73.1,'1e-6':76.1}},"
                + "'result_ref1':{'confidence':80.2,'thresholds':{'1e-3':1,'1e-4':2,'1e-5':3,'1e-6':4}},"
                + "'result_ref2':{'confidence':70.3,'thresholds':{'1e-3':1,'1e-4':2,'1e-5':3,'1e-6':4}},"
                + "'id_exceptions':{'id_attacked':1,'id_photo_monochrome':0},"
                + "'face_genuineness':{'face_replaced':1,'mask_confidence':0.1,'mask_threshold':0.5,"
                + "'screen_replay_confidence':0.2,'screen_replay_threshold':0.6,'synthetic_face_confidence':0.3,"
                + "'synthetic_face_threshold':0.7},"
                + "'faces':[{'orientation':270,'quality':60,'quality_threshold':70,"
                + "'rect':{'left':10,'top':5,'width':30,'height':20}}]}");

        assertEquals("r4", verify.getRequestId());
        assertEquals(80, verify.getTimeUsed());
        Verify.FaceResult faceId = verify.getResultFaceId();
        // The threshold keys '1e-3' to '1e-6' land in thresholds_1e3 to thresholds_1e6 in that
        // order.
        assertEquals(Arrays.asList(90.1f, 62.1f, 69.1f, 73.1f, 76.1f), Arrays.asList(faceId.getConfidence(),
                faceId.getThresholds_1e3(), faceId.getThresholds_1e4(), faceId.getThresholds_1e5(),
                faceId.getThresholds_1e6()));
        assertEquals(80.2f, verify.getResultRef1().getConfidence(), 0f);
        assertEquals(70.3f, verify.getResultRef2().getConfidence(), 0f);
        assertNull(verify.getResultRef3());
        assertEquals(1, verify.getIdExceptions().getIdAttacked());
        assertEquals(0, verify.getIdExceptions().getIdPhotoMonochrome());
        Verify.FaceGenuineness genuineness = verify.getFaceGenuineness();
        assertEquals(1, genuineness.getFaceReplaced());
        assertEquals(Arrays.asList(0.1f, 0.5f, 0.2f, 0.6f, 0.3f, 0.7f), Arrays.asList(genuineness.getMaskConfidence(),
                genuineness.getMaskThreshold(), genuineness.getScreenReplayConfidence(),
                genuineness.getScreenReplayThreshold(), genuineness.getSyntheticFaceConfidence(),
                genuineness.getSyntheticFaceThreshold()));
        // Faces are not filtered by quality here.
        Verify.FaceInfo face = verify.getFaceInfos().get(0);
        assertEquals(270, face.getOrientation());
        assertEquals(60f, face.getQuality(), 0f);
        assertEquals(70f, face.getQualityThreshold(), 0f);
        // Left 10, top 5, width 30 and height 20 become right 40 and bottom 25.
        assertEquals(new RectF(10, 5, 40, 25), face.getRect());
    }

    @Test
    public void verifyStopsBeforeGenuinenessAndFacesWithoutIdExceptions() {
        // face_genuineness and faces are present but id_exceptions is not.
        Verify verify = JsonUtil.json2Verify("{'request_id':'r','time_used':1,"
                + "'result_faceid':{'confidence':90,'thresholds':{'1e-3':1,'1e-4':2,'1e-5':3,'1e-6':4}},"
                + "'face_genuineness':{'face_replaced':0,'mask_confidence':0,'mask_threshold':1,"
                + "'screen_replay_confidence':0,'screen_replay_threshold':1,'synthetic_face_confidence':0,"
                + "'synthetic_face_threshold':1},'faces':[]}");

        assertEquals(90f, verify.getResultFaceId().getConfidence(), 0f);
        // All three come back null: without id_exceptions neither later block is read, not even
        // the empty faces array.
        assertNull(verify.getIdExceptions());
        assertNull(verify.getFaceGenuineness());
        assertNull(verify.getFaceInfos());
    }
}
