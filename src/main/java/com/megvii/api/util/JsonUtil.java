/*
 * Turns JSON response text from face detection, two ID card OCR formats, bank card OCR and face
 * verification into entity objects. Each public json2 method parses the text into a JSONObject,
 * fills the top-level entity, and hands nested sections to private helpers. The helpers build
 * inner-class instances bound to that entity, which is why the entity is passed to them. A
 * JSONException from malformed text or a missing key read with a get method is caught and printed
 * in the public method. That method then returns the partly filled entity, or null if the text
 * itself could not be parsed. No state is kept between calls.
 */
package com.megvii.api.util;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.megvii.api.entity.BankCard;
import com.megvii.api.entity.Detect;
import com.megvii.api.entity.IDCardLegality;
import com.megvii.api.entity.IDCardV1;
import com.megvii.api.entity.IDCardV2;
import com.megvii.api.entity.Verify;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具类
 *
 */
public class JsonUtil {

    /**
     * Returns null only when the response is not valid JSON. Otherwise it returns a Detect filled
     * up to the first missing required key, because the exception is caught after earlier setters
     * have already run.
     */
    public static Detect json2Detect(@NonNull String response) throws NullPointerException {
        Detect detect = null;

        try {
            JSONObject detectJSONObj = new JSONObject(response);

            detect = new Detect();
            detect.setRequestId(detectJSONObj.getString("request_id"));
            detect.setTimeUsed(detectJSONObj.getInt("time_used"));

            // optJSONArray yields null when "faces" is absent or is not an array. parseDetectFaces
            // then returns null, not an empty list.
            JSONArray facesJsonArray = detectJSONObj.optJSONArray("faces");
            detect.setFaces(parseDetectFaces(detect, facesJsonArray));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detect;
    }

    /**
     * Keeps only faces whose quality is strictly greater than their own quality_threshold. For
     * example, quality 70.2 with threshold 70.1 is kept, while 70.1 with 70.1 is dropped. A kept
     * face missing token or rect throws, which abandons the whole list, so the caller's setFaces
     * never runs.
     */
    private static List<Detect.DetectFace> parseDetectFaces(Detect detect, JSONArray jsonFaces) throws JSONException {
        List<Detect.DetectFace> detectFaces = null;
        if (detect != null && jsonFaces != null) {
            detectFaces = new ArrayList<>();
            for (int i = 0; i < jsonFaces.length(); i++) {
                JSONObject jsonFace = jsonFaces.getJSONObject(i);
                float quality = (float) jsonFace.getDouble("quality");
                float qualityThreshold = (float) jsonFace.getDouble("quality_threshold");
                if (quality > qualityThreshold) {
                    Detect.DetectFace detectFace = detect.new DetectFace();
                    detectFace.setToken(jsonFace.getString("token"));
                    detectFace.setQuality(quality);
                    detectFace.setQualityThreshold(qualityThreshold);
                    // Orientation is optional and falls back to 0, unlike the other face keys,
                    // which must be present.
                    detectFace.setOrientation(jsonFace.optInt("orientation", 0));
                    detectFace.setRect(parseRect(jsonFace.getJSONObject("rect")));
                    detectFaces.add(detectFace);
                }
            }
        }
        return detectFaces;
    }


    /**
     * Side is read as a string, and only "front" or "back" builds a side object. Any other value
     * leaves both sides null. Legality is optional here and is parsed only when present.
     */
    public static IDCardV1 json2IDCardV1(@NonNull String response) throws NullPointerException {
        IDCardV1 idCardV1 = null;

        try {
            JSONObject ocrIDCardJSONObj = new JSONObject(response);

            idCardV1 = new IDCardV1();
            idCardV1.setRequestId(ocrIDCardJSONObj.getString("request_id"));
            idCardV1.setTimeUsed(ocrIDCardJSONObj.getInt("time_used"));
            idCardV1.setSide(ocrIDCardJSONObj.getString("side"));

            JSONObject legalityJSONObj = ocrIDCardJSONObj.optJSONObject("legality");
            if (legalityJSONObj != null) {
                // Version 1 makes parseLegality read the space-separated key names such as "ID
                // Photo".
                idCardV1.setLegality(parseLegality(legalityJSONObj, 1));
            }

            if ("front".equals(idCardV1.getSide())) {
                // 正面

                IDCardV1.FrontSide frontSide = idCardV1.new FrontSide();
                // Every front-side field uses a get method. A missing birthday, head_rect or text
                // field therefore throws before setFrontSide, and the result has no front side.
                frontSide.setBirthday(parseBirthday(frontSide, ocrIDCardJSONObj.getJSONObject("birthday")));
                frontSide.setHeadRect(parseHeadRect(frontSide, ocrIDCardJSONObj.getJSONObject("head_rect")));
                frontSide.setAddress(ocrIDCardJSONObj.getString("address"));
                frontSide.setGender(ocrIDCardJSONObj.getString("gender"));
                frontSide.setIdCardNumber(ocrIDCardJSONObj.getString("id_card_number"));
                frontSide.setName(ocrIDCardJSONObj.getString("name"));
                frontSide.setRace(ocrIDCardJSONObj.getString("race"));

                idCardV1.setFrontSide(frontSide);
            } else if ("back".equals(idCardV1.getSide())) {
                // 反面
                IDCardV1.BackSide backSide = idCardV1.new BackSide();

                // The back side uses optString, so a missing key becomes an empty string instead
                // of aborting the parse.
                backSide.setIssuedBy(ocrIDCardJSONObj.optString("issued_by"));
                backSide.setValidDate(ocrIDCardJSONObj.optString("valid_date"));
                idCardV1.setBackSide(backSide);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return idCardV1;
    }

    /**
     * Reads the four corners (rt, lt, rb, lb) as float points, and each corner object and its x
     * and y are required. The null guard returns null, but the only caller passes getJSONObject
     * results, which are never null.
     */
    private static IDCardV1.FrontSide.HeadRect parseHeadRect(IDCardV1.FrontSide frontSide, JSONObject headRectJSONObj)
            throws JSONException {
        IDCardV1.FrontSide.HeadRect headRect = null;
        if (frontSide != null && headRectJSONObj != null) {
            headRect = frontSide.new HeadRect();

            JSONObject rtJSONObj = headRectJSONObj.getJSONObject("rt");
            headRect.setRt(new PointF((float) rtJSONObj.getDouble("x"), (float) rtJSONObj.getDouble("y")));
            JSONObject ltJSONObj = headRectJSONObj.getJSONObject("lt");
            headRect.setLt(new PointF((float) ltJSONObj.getDouble("x"), (float) ltJSONObj.getDouble("y")));
            JSONObject rbJSONObj = headRectJSONObj.getJSONObject("rb");
            headRect.setRb(new PointF((float) rbJSONObj.getDouble("x"), (float) rbJSONObj.getDouble("y")));
            JSONObject lbJSONObj = headRectJSONObj.getJSONObject("lb");
            headRect.setLb(new PointF((float) lbJSONObj.getDouble("x"), (float) lbJSONObj.getDouble("y")));
        }
        return headRect;
    }

    private static IDCardV1.FrontSide.Birthday parseBirthday(IDCardV1.FrontSide frontSide, JSONObject birthdayJSONObj)
            throws JSONException {
        IDCardV1.FrontSide.Birthday birthday = null;
        if (frontSide != null && birthdayJSONObj != null) {
            birthday = frontSide.new Birthday();
            // Year, month and day are stored as the strings sent. getString also turns a numeric
            // value such as 1990 into "1990".
            birthday.setYear(birthdayJSONObj.getString("year"));
            birthday.setMonth(birthdayJSONObj.getString("month"));
            birthday.setDay(birthdayJSONObj.getString("day"));
        }
        return birthday;
    }


    /**
     * Side is an integer here: 0 builds the front side, 1 builds the back side, and any other
     * value builds neither. Unlike version 1, card_rect and legality are required, and legality
     * uses the version 2 key spelling.
     */
    public static IDCardV2 json2IDCardV2(@NonNull String response) throws NullPointerException {
        IDCardV2 idCardV2 = null;
        try {
            JSONObject idCardJSONObj = new JSONObject(response);

            idCardV2 = new IDCardV2();

            idCardV2.setRequestId(idCardJSONObj.getString("request_id"));
            idCardV2.setTimeUsed(idCardJSONObj.getInt("time_used"));
            idCardV2.setResult(idCardJSONObj.getInt("result"));
            idCardV2.setSide(idCardJSONObj.getInt("side"));
            idCardV2.setCompleteness(idCardJSONObj.getInt("completeness"));
            // card_rect shares the corner format of the per-field rects and is parsed by the same
            // helper.
            idCardV2.setCardRect(parseOcrRect(idCardV2, idCardJSONObj.getJSONObject("card_rect")));

            JSONObject legalityJSONObj = idCardJSONObj.getJSONObject("legality");
            idCardV2.setLegality(parseLegality(legalityJSONObj, 2));

            if (idCardV2.getSide() == 0) {
                // 正面
                IDCardV2.FrontSide frontSide = idCardV2.new FrontSide();

                JSONObject addressJSONObj = idCardJSONObj.getJSONObject("address");
                frontSide.setAddress(parseOcrStruct(idCardV2, addressJSONObj));

                JSONObject birthYearJSONObj = idCardJSONObj.getJSONObject("birth_year");
                frontSide.setBirthYear(parseOcrStruct(idCardV2, birthYearJSONObj));

                JSONObject birthMonthJSONObj = idCardJSONObj.getJSONObject("birth_month");
                frontSide.setBirthMonth(parseOcrStruct(idCardV2, birthMonthJSONObj));

                JSONObject birthDayJSONObj = idCardJSONObj.getJSONObject("birth_day");
                frontSide.setBirthDay(parseOcrStruct(idCardV2, birthDayJSONObj));

                JSONObject genderJSONObj = idCardJSONObj.getJSONObject("gender");
                frontSide.setGender(parseOcrStruct(idCardV2, genderJSONObj));

                JSONObject idcardNumberJSONObj = idCardJSONObj.getJSONObject("idcard_number");
                frontSide.setIdcardNumber(parseOcrStruct(idCardV2, idcardNumberJSONObj));

                JSONObject nameJSONObj = idCardJSONObj.getJSONObject("name");
                frontSide.setName(parseOcrStruct(idCardV2, nameJSONObj));

                JSONObject nationalityJSONObj = idCardJSONObj.getJSONObject("nationality");
                frontSide.setNationality(parseOcrStruct(idCardV2, nationalityJSONObj));

                // Portrait is the only optional front-side field. When it is absent,
                // parseOcrStruct returns null, so getPortrait can be null while the other fields
                // are set.
                JSONObject portraitJSONObj = idCardJSONObj.optJSONObject("portrait");
                frontSide.setPortrait(parseOcrStruct(idCardV2, portraitJSONObj));

                idCardV2.setFrontSide(frontSide);
            } else if (idCardV2.getSide() == 1) {
                // 反面
                IDCardV2.BackSide backSide = idCardV2.new BackSide();

                JSONObject issuedByJSONObj = idCardJSONObj.getJSONObject("issued_by");
                backSide.setIssuedBy(parseOcrStruct(idCardV2, issuedByJSONObj));

                JSONObject validDateStartJSONObj = idCardJSONObj.getJSONObject("valid_date_start");
                backSide.setValidDateStart(parseOcrStruct(idCardV2, validDateStartJSONObj));

                JSONObject validDateEndJSONObj = idCardJSONObj.getJSONObject("valid_date_end");
                backSide.setValidDateEnd(parseOcrStruct(idCardV2, validDateEndJSONObj));

                idCardV2.setBackSide(backSide);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return idCardV2;
    }

    /**
     * Each recognised field carries an integer logic value, a float quality, the recognised text
     * and its bounding rect. All four keys are required once the field object exists.
     */
    private static IDCardV2.IDCardOcrStruct parseOcrStruct(IDCardV2 idCard, JSONObject idCardOcrJSONObj)
            throws JSONException {
        IDCardV2.IDCardOcrStruct idcardOcrStruct = null;
        if (idCard != null && idCardOcrJSONObj != null) {
            idcardOcrStruct = idCard.new IDCardOcrStruct();
            idcardOcrStruct.setLogic(idCardOcrJSONObj.getInt("logic"));
            idcardOcrStruct.setQuality((float) idCardOcrJSONObj.getDouble("quality"));
            idcardOcrStruct.setResult(idCardOcrJSONObj.getString("result"));
            idcardOcrStruct.setRect(parseOcrRect(idCard, idCardOcrJSONObj.getJSONObject("rect")));
        }
        return idcardOcrStruct;
    }

    /**
     * Each corner is read with getString and parsed again. getString returns the JSON text of a
     * nested object, so this accepts a corner sent as a string-encoded object or as a plain nested
     * object. getInt truncates fractional coordinates toward zero, so 12.9 becomes 12.
     */
    private static IDCardV2.IDCardOcrRect parseOcrRect(IDCardV2 idCard, JSONObject ocrRectJSONObj) throws JSONException {
        IDCardV2.IDCardOcrRect idcardOcrRect = null;
        if (idCard != null && ocrRectJSONObj != null) {
            idcardOcrRect = idCard.new IDCardOcrRect();

            JSONObject lbJSONObj = new JSONObject(ocrRectJSONObj.getString("lb"));
            idcardOcrRect.setLb(new Point(lbJSONObj.getInt("x"), lbJSONObj.getInt("y")));
            JSONObject rbJSONObj = new JSONObject(ocrRectJSONObj.getString("rb"));
            idcardOcrRect.setRb(new Point(rbJSONObj.getInt("x"), rbJSONObj.getInt("y")));
            JSONObject ltJSONObj = new JSONObject(ocrRectJSONObj.getString("lt"));
            idcardOcrRect.setLt(new Point(ltJSONObj.getInt("x"), ltJSONObj.getInt("y")));
            JSONObject rtJSONObj = new JSONObject(ocrRectJSONObj.getString("rt"));
            idcardOcrRect.setRt(new Point(rtJSONObj.getInt("x"), rtJSONObj.getInt("y")));
        }
        return idcardOcrRect;
    }

    /**
     * Edited, Photocopy and Screen are read for every version. The version decides the spelling of
     * the ID photo keys: spaces for 1, and underscores plus ID_Photo_Threshold for 2. Any other
     * version sets only the three shared scores. The object is used without a null check, so
     * callers must pass a non-null legality object.
     */
    private static IDCardLegality parseLegality(JSONObject legalityJSONObj, int version) throws JSONException {
        IDCardLegality legality = new IDCardLegality();
        legality.setEdited((float) legalityJSONObj.getDouble("Edited"));
        legality.setPhotocopy((float) legalityJSONObj.getDouble("Photocopy"));
        legality.setScreen((float) legalityJSONObj.getDouble("Screen"));
        legality.setVersion(version);
        if (version == 1) {
            legality.setIdPhoto((float) legalityJSONObj.getDouble("ID Photo"));
            legality.setTemporaryIdPhoto((float) legalityJSONObj.getDouble("Temporary ID Photo"));
        } else if (version == 2) {
            legality.setIdPhoto((float) legalityJSONObj.getDouble("ID_Photo"));
            legality.setTemporaryIdPhoto((float) legalityJSONObj.getDouble("Temporary_ID_Photo"));
            legality.setIdPhotoThreshold((float) legalityJSONObj.getDouble("ID_Photo_Threshold"));
        }
        return legality;
    }


    /**
     * Detail fields are parsed only when result equals 1001. For any other result, only
     * request_id, time_used and result are set, and the rest stay unset.
     */
    public static BankCard json2BankCard(@NonNull String response) throws NullPointerException {
        BankCard bankCard = null;
        try {
            JSONObject bankCardJSONObj = new JSONObject(response);

            bankCard = new BankCard();

            bankCard.setRequestId(bankCardJSONObj.getString("request_id"));
            bankCard.setTimeUsed(bankCardJSONObj.getInt("time_used"));
            bankCard.setResult(bankCardJSONObj.getInt("result"));
            if (bankCard.getResult() == 1001) {
                bankCard.setNumber(bankCardJSONObj.optString("number"));
                bankCard.setBank(bankCardJSONObj.optString("bank"));

                // organization may arrive as an array or as a single value. An array ["A","B"]
                // gives [A, B]. A plain "A" is not an array, so parseOrganizations returns null
                // and the fallback wraps it as [A]. A missing key gives a list holding one empty
                // string.
                JSONArray organizationJSONArray = bankCardJSONObj.optJSONArray("organization");
                List<String> organizations = parseOrganizations(organizationJSONArray);
                if (organizations == null) {
                    organizations = new ArrayList<>();
                    organizations.add(bankCardJSONObj.optString("organization"));
                }
                bankCard.setOrganization(organizations);

                bankCard.setValidDate(bankCardJSONObj.optString("valid_date"));
                bankCard.setName(bankCardJSONObj.optString("name"));

                // Position is optional, and parsePosition returns null when it is absent.
                JSONObject positionJSONObj = bankCardJSONObj.optJSONObject("position");
                bankCard.setPosition(parsePosition(bankCard, positionJSONObj));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bankCard;
    }

    /**
     * Returns null, not an empty list, for a missing or empty array, so the caller can try the
     * single-value form. Each element is converted with toString, so a number such as 62 becomes
     * "62".
     */
    private static List<String> parseOrganizations(JSONArray organizationJSONArray) throws JSONException {
        List<String> organizations = null;
        if (organizationJSONArray != null && organizationJSONArray.length() > 0) {
            organizations = new ArrayList<>();
            for (int i = 0; i < organizationJSONArray.length(); i++) {
                organizations.add(organizationJSONArray.get(i).toString());
            }
        }
        return organizations;
    }

    /**
     * Once position is present, all four corners and their integer x and y are required. A missing
     * corner throws and leaves the card without a position.
     */
    private static BankCard.Position parsePosition(BankCard bankCard, JSONObject positionJSONObj) throws JSONException {
        BankCard.Position position = null;
        if (bankCard != null && positionJSONObj != null) {
            position = bankCard.new Position();

            JSONObject leftBottomJSONObj = positionJSONObj.getJSONObject("left_bottom");
            position.setLeftBottom(new Point(leftBottomJSONObj.getInt("x"), leftBottomJSONObj.getInt("y")));
            JSONObject leftTopJSONObj = positionJSONObj.getJSONObject("left_top");
            position.setLeftTop(new Point(leftTopJSONObj.getInt("x"), leftTopJSONObj.getInt("y")));
            JSONObject rightBottomJSONObj = positionJSONObj.getJSONObject("right_bottom");
            position.setRightBottom(new Point(rightBottomJSONObj.getInt("x"), rightBottomJSONObj.getInt("y")));
            JSONObject rightTopJSONObj = positionJSONObj.getJSONObject("right_top");
            position.setRightTop(new Point(rightTopJSONObj.getInt("x"), rightTopJSONObj.getInt("y")));

        }
        return position;
    }

    /**
     * The four face result sections, face_genuineness and faces are optional and become null when
     * absent. id_exceptions is required. If it is missing, the throw also skips setting
     * face_genuineness and faces, so they stay null even if present in the response.
     */
    public static Verify json2Verify(@NonNull String response) throws NullPointerException {
        Verify verify = null;

        try {
            JSONObject verifyJSONObj = new JSONObject(response);

            verify = new Verify();

            verify.setRequestId(verifyJSONObj.getString("request_id"));
            verify.setTimeUsed(verifyJSONObj.getInt("time_used"));

            JSONObject resultFaceIdJSONObj = verifyJSONObj.optJSONObject("result_faceid");
            verify.setResultFaceId(parseFaceResult(verify, resultFaceIdJSONObj));
            JSONObject resultRef1JSONObj = verifyJSONObj.optJSONObject("result_ref1");
            verify.setResultRef1(parseFaceResult(verify, resultRef1JSONObj));
            JSONObject resultRef2JSONObj = verifyJSONObj.optJSONObject("result_ref2");
            verify.setResultRef2(parseFaceResult(verify, resultRef2JSONObj));
            JSONObject resultRef3JSONObj = verifyJSONObj.optJSONObject("result_ref3");
            verify.setResultRef3(parseFaceResult(verify, resultRef3JSONObj));
            JSONObject idExceptionsJSONObj = verifyJSONObj.getJSONObject("id_exceptions");
            verify.setIdExceptions(parseIdExceptions(verify, idExceptionsJSONObj));

            JSONObject faceGenuinessJSonObj = verifyJSONObj.optJSONObject("face_genuineness");
            verify.setFaceGenuineness(parseFaceGenuineness(verify, faceGenuinessJSonObj));

            JSONArray facesJSONArray = verifyJSONObj.optJSONArray("faces");
            verify.setFaceInfos(parseFaceInfos(verify, facesJSONArray));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return verify;
    }

    /**
     * Reads confidence and four thresholds. The threshold keys are the literal strings "1e-3"
     * through "1e-6", not numbers, so they must match the JSON text exactly.
     */
    private static Verify.FaceResult parseFaceResult(Verify verify, JSONObject faceResultJSONObj) throws JSONException {
        Verify.FaceResult faceResult = null;
        if (verify != null && faceResultJSONObj != null) {
            faceResult = verify.new FaceResult();

            faceResult.setConfidence((float) faceResultJSONObj.getDouble("confidence"));
            JSONObject thresholdsJSONObj = faceResultJSONObj.getJSONObject("thresholds");
            faceResult.setThresholds_1e3((float) thresholdsJSONObj.getDouble("1e-3"));
            faceResult.setThresholds_1e4((float) thresholdsJSONObj.getDouble("1e-4"));
            faceResult.setThresholds_1e5((float) thresholdsJSONObj.getDouble("1e-5"));
            faceResult.setThresholds_1e6((float) thresholdsJSONObj.getDouble("1e-6"));
        }
        return faceResult;
    }

    /**
     * Both flags are required integers once the id_exceptions object exists.
     */
    private static Verify.IDExceptions parseIdExceptions(Verify verify, JSONObject idExceptionsJSONObj) throws JSONException {
        Verify.IDExceptions idExceptions = null;
        if (verify != null && idExceptionsJSONObj != null) {
            idExceptions = verify.new IDExceptions();

            idExceptions.setIdAttacked(idExceptionsJSONObj.getInt("id_attacked"));
            idExceptions.setIdPhotoMonochrome(idExceptionsJSONObj.getInt("id_photo_monochrome"));

        }
        return idExceptions;
    }

    /**
     * Reads three confidence and threshold pairs (mask, screen replay, synthetic face) and the
     * face_replaced integer. All seven keys are required once the object exists.
     */
    private static Verify.FaceGenuineness parseFaceGenuineness(Verify verify, JSONObject faceGenuinessJSonObj) throws JSONException {
        Verify.FaceGenuineness faceGenuineness = null;
        if (verify != null && faceGenuinessJSonObj != null) {
            faceGenuineness = verify.new FaceGenuineness();

            faceGenuineness.setFaceReplaced(faceGenuinessJSonObj.getInt("face_replaced"));
            faceGenuineness.setMaskConfidence((float) faceGenuinessJSonObj.getDouble("mask_confidence"));
            faceGenuineness.setMaskThreshold((float) faceGenuinessJSonObj.getDouble("mask_threshold"));
            faceGenuineness.setScreenReplayConfidence((float) faceGenuinessJSonObj.getDouble("screen_replay_confidence"));
            faceGenuineness.setScreenReplayThreshold((float) faceGenuinessJSonObj.getDouble("screen_replay_threshold"));
            faceGenuineness.setSyntheticFaceConfidence((float) faceGenuinessJSonObj.getDouble("synthetic_face_confidence"));
            faceGenuineness.setSyntheticFaceThreshold((float) faceGenuinessJSonObj.getDouble("synthetic_face_threshold"));

        }
        return faceGenuineness;
    }

    /**
     * Unlike parseDetectFaces, every face is kept with no quality filtering, and orientation is
     * required, with no default. An empty array gives an empty list, and a missing array gives
     * null.
     */
    private static List<Verify.FaceInfo> parseFaceInfos(Verify verify, JSONArray facesJSONArray) throws JSONException {
        List<Verify.FaceInfo> faceInfos = null;
        if (verify != null && facesJSONArray != null) {
            faceInfos = new ArrayList<>();
            for (int i = 0; i < facesJSONArray.length(); i++) {
                JSONObject faceJSONObj = facesJSONArray.getJSONObject(i);
                Verify.FaceInfo face = verify.new FaceInfo();

                face.setOrientation(faceJSONObj.getInt("orientation"));
                face.setRect(parseRect(faceJSONObj.getJSONObject("rect")));
                face.setQuality((float) faceJSONObj.getDouble("quality"));
                face.setQualityThreshold((float) faceJSONObj.getDouble("quality_threshold"));

                faceInfos.add(face);
            }
        }
        return faceInfos;
    }

    /**
     * The JSON gives left, top, width and height, which are turned into edge coordinates by
     * summing in double before the float cast. For example, left 10, top 20, width 100 and height
     * 50 give left 10, top 20, right 110 and bottom 70.
     */
    private static RectF parseRect(JSONObject rectJSONObj) throws JSONException {
        RectF rect = null;
        if (rectJSONObj != null) {
            rect = new RectF();
            rect.left = (float) rectJSONObj.getDouble("left");
            rect.top = (float) rectJSONObj.getDouble("top");
            // Right is left plus width, not width alone, because RectF stores absolute edges.
            rect.right = (float) (rectJSONObj.getDouble("left") + rectJSONObj.getDouble("width"));
            rect.bottom = (float) (rectJSONObj.getDouble("top") + rectJSONObj.getDouble("height"));
        }
        return rect;
    }

}
