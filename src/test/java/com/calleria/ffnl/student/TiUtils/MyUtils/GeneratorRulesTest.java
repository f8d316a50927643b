/*
 * Checks the arithmetic of the question generators. sumOfRows recomputes a +/- question exactly
 * with BigDecimal, and assertAnswer compares a bean's stored answer with it by value. The tests
 * cover mixed add/subtract rows and the digits of each row, products and quotients and their
 * rounding to two places, the level banks, every rhyme rule, and the conversion to Chinese
 * numerals. sumOfRows is public because FindJobsTest reuses it on generated sheets.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.MindItemBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleChildBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleConfig;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The question generators: each question's stored answer is the arithmetic of its operands. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorRulesTest {

    /** The exact value of a "+"/"-" row such as "345-12+7", checking that no running total goes negative. */
    public static BigDecimal sumOfRows(String question) {
        BigDecimal total = BigDecimal.ZERO;
        // Turning each "-" into "+-" makes every term carry its own sign: "345-12+7" splits into
        // 345, -12 and 7. An empty term only arises when the question starts with "-", and is
        // skipped.
        for (String term : question.replace("-", "+-").split("\\+")) {
            if (!term.isEmpty()) {
                total = total.add(new BigDecimal(term));
                // The running total is checked after every term, so 345, 333 and 340 all pass,
                // while "3-5" would fail at -2.
                assertTrue(question + " goes negative", total.signum() >= 0);
            }
        }
        return total;
    }

    private static void assertAnswer(BigDecimal expected, MindBean bean) {
        // compareTo ignores scale, so a stored "3.250" matches 3.25. The message shows the
        // question and its stored answer.
        assertEquals(bean.realmGet$questionStr() + "=" + bean.realmGet$answer(), 0, expected.compareTo(new BigDecimal(bean.realmGet$answer())));
    }

    @Test
    public void addAndSubtractRowsNeverGoNegativeAndSumUp() {
        for (int decimals : new int[]{0, 1, 2}) {
            // Fifty questions of five rows with the per-row digits {2, 2, 1, 3, 2}, run at 0, 1
            // and 2 decimal places. The third argument is met by the check that at most two "-"
            // signs appear.
            ArrayList<MindBean> beans = TiRandomRole.ComprehensiveHight(50, new Integer[]{2, 2, 1, 3, 2}, 2, decimals);
            assertEquals(50, beans.size());
            for (MindBean bean : beans) {
                assertEquals(5, bean.mindArrs.size());
                assertTrue(bean.realmGet$questionStr().split("-").length - 1 <= 2);
                assertAnswer(sumOfRows(bean.realmGet$questionStr()), bean);
                // each term has the digits of its own row, decimals counted
                List<Integer> digits = new ArrayList<>();
                for (String term : bean.realmGet$questionStr().split("[+-]")) {
                    // Shifting the point by the decimals counts decimal places as digits. With 1
                    // decimal, "12.5" becomes 125, a 3-digit row.
                    digits.add(new BigDecimal(term).movePointRight(decimals).toBigInteger().toString().length());
                }
                // The sorted counts must equal the sorted row digits {1, 2, 2, 2, 3}, whatever
                // order the rows were placed in.
                digits.sort(null);
                assertEquals(bean.realmGet$questionStr(), Arrays.asList(1, 2, 2, 2, 3), digits);
            }
        }
    }

    @Test
    public void productsAreExactOrRoundedToTwoPlaces() {
        List<MindBean> beans = new ArrayList<>(TiRandomRole.multiplication_subject(40, 2, 1, 0, 0, 0));
        beans.addAll(TiRandomRole.multiplication_subject(40, 2, 2, 0, 1, 1));
        beans.addAll(TiRandomRole.multiplication_one(40, 3, 1, new ArrayList<>(Arrays.asList(2, 7))));
        for (MindBean bean : beans) {
            String[] ab = bean.realmGet$questionStr().split("\\*");
            BigDecimal product = new BigDecimal(ab[0]).multiply(new BigDecimal(ab[1]));
            // Products with more than two places are rounded half down here. For example 1.25 *
            // 0.5 = 0.625 becomes 0.62.
            if (product.scale() > 2) {
                product = product.setScale(2, RoundingMode.HALF_DOWN);
            }
            assertAnswer(product, bean);
        }
    }

    @Test
    public void quotientsAreExactOrRoundedToTwoPlaces() {
        for (int randomAll : new int[]{0, 1}) {
            List<MindBean> beans = new ArrayList<>(TiRandomRole.division_subject(40, 3, 1, 0, randomAll, 0, 0));
            beans.addAll(TiRandomRole.division_subject(40, 3, 1, 0, randomAll, 1, 1));
            if (randomAll == 0) {
                beans.addAll(TiRandomRole.division_subject02(40, 2, 2, 1, 1));
            }
            for (MindBean bean : beans) {
                String[] ab = bean.realmGet$questionStr().split("/");
                BigDecimal a = new BigDecimal(ab[0]), b = new BigDecimal(ab[1]);
                // With randomAll 0, divide without a scale throws ArithmeticException unless the
                // quotient terminates, so those questions must divide exactly. With randomAll 1,
                // the answer is the quotient rounded half up to two places.
                BigDecimal quotient = randomAll == 0 ? a.divide(b) : a.divide(b, 2, RoundingMode.HALF_UP);
                assertAnswer(quotient, bean);
            }
        }
        for (MindBean bean : TiRandomRole.division_subject(200, 2, 1, 0, 0, 0, 0)) { // 整除 keeps 2-digit dividends
            int dividend = new BigDecimal(bean.realmGet$questionStr().split("/")[0]).intValueExact();
            assertTrue(bean.realmGet$questionStr(), dividend >= 10 && dividend <= 99);
        }
    }

    @Test
    public void levelBanksCarryTheirAnswers() throws Exception {
        // 杠杆's rounded division (child type 7) at the levels whose quotas hold one-digit divisors
        for (int level : new int[]{6, 7, 8}) {
            List<MindBean> rounded = new ArrayList<>();
            // The bank is built on a daemon thread and given 20 s, so a generator that never
            // returns fails this assert instead of hanging the run.
            Thread bank = new Thread(() -> rounded.addAll(RandowUtil.getTikuChildBytype(level, 7)));
            bank.setDaemon(true);
            bank.start();
            bank.join(20000);
            assertFalse("level " + level + " never finishes", bank.isAlive());
            // Each of these levels must give ten rounded-division questions.
            assertEquals(10, rounded.size());
            for (MindBean bean : rounded) {
                String[] ab = bean.realmGet$questionStr().split("/");
                assertAnswer(new BigDecimal(ab[0]).divide(new BigDecimal(ab[1]), 2, RoundingMode.HALF_UP), bean);
            }
        }
        for (int level = 0; level < 10; level++) {
            // Every bank from level 0 to 9 is checked. Products use half-up rounding here, unlike
            // the half-down check above. Division questions are skipped, and the rest must sum
            // exactly.
            for (MindBean bean : RandowUtil.getTiku(level)) {
                String q = bean.realmGet$questionStr();
                if (q.contains("*")) {
                    String[] ab = q.split("\\*");
                    BigDecimal product = new BigDecimal(ab[0]).multiply(new BigDecimal(ab[1]));
                    assertAnswer(product.scale() > 2 ? product.setScale(2, RoundingMode.HALF_UP) : product, bean);
                } else if (!q.contains("/")) {
                    assertAnswer(sumOfRows(q), bean);
                }
            }
        }
    }

    @Test
    public void rhymeRuleQuestionsSumUpForEveryRule() {
        int generated = 0;
        for (TiRoleBean role : TiRoleConfig.getRoleDefault()) {
            for (TiRoleChildBean formula : role.childBeans) {
                // Every formula of the role is ticked, so each rule is generated with all of its
                // formulas.
                formula.isCheck = true;
            }
            // the stepping rules (40进50, 50退40, 90进100, 100退90) over hundreds of rows at 2 and 3 digits
            boolean stepping = Math.abs(role.roleType) == 450 || Math.abs(role.roleType) == 90100;
            for (int maxDigits : stepping ? new int[]{2, 3} : new int[]{3}) {
                // The stepping rules get 400 questions at each of 2 and 3 digits, the others 10 at
                // 3 digits, all of 5 rows. A null result is not counted.
                ArrayList<MindBean> beans = TiRoleRandom.RandomRoleTiku(stepping ? 400 : 10, 5, maxDigits, 1, 0, role, null);
                if (beans != null) {
                    generated++;
                    for (MindBean bean : beans) {
                        assertAnswer(sumOfRows(bean.realmGet$questionStr()), bean);
                    }
                }
            }
            // 直加直减 at 最大位数 2 and 最小位数 2, where neither sign may have a term for the total
            if (role.roleType == 0) {
                for (MindBean bean : TiRoleRandom.RandomRoleTiku(300, 10, 2, 2, 0, role, null)) {
                    assertAnswer(sumOfRows(bean.realmGet$questionStr()), bean);
                    for (MindItemBean term : bean.mindArrs) {
                        // Each stored term number must be zero or more; the sign lives in the
                        // question string.
                        assertTrue(bean.realmGet$questionStr(), term.realmGet$number() >= 0);
                    }
                }
            }
        }
        // Exactly 14 non-null question sets must come from all the roles and digit settings above.
        assertEquals(14, generated);
        for (MindBean bean : TiTrainningUtils.getRoleMind(5, 5, 1, 1, 0)) {
            assertAnswer(sumOfRows(bean.realmGet$questionStr()), bean);
        }
    }

    @Test
    public void chineseNumerals() {
        // ToCH(12) keeps the leading 一 in 一十二, while ToChDouble("12") gives 十二. Digits after 点
        // stay Arabic, so 3.5 gives 三点5 and 10000000.0 gives 一千万点0.
        assertEquals("一十二", IntToSmallChineseNumber.ToCH(12));
        assertEquals("一百零五", IntToSmallChineseNumber.ToCH(105));
        assertEquals("三千零二十", IntToSmallChineseNumber.ToCH(3020));
        assertEquals("一万二千三百四十五", IntToSmallChineseNumber.ToCH(12345));
        assertEquals("一十万", IntToSmallChineseNumber.ToCH(100000));
        assertEquals("一百万零五", IntToSmallChineseNumber.ToCH(1000005));
        assertEquals("一千万点0", IntToSmallChineseNumber.ToChDouble(10000000.0));
        assertEquals("一亿零一千", IntToSmallChineseNumber.ToChDouble("100001000"));
        assertEquals("十二", IntToSmallChineseNumber.ToChDouble("12"));
        assertEquals("零点5", IntToSmallChineseNumber.ToChDouble("0.5"));
        assertEquals("三点5", IntToSmallChineseNumber.ToCh(3.5));
    }
}
