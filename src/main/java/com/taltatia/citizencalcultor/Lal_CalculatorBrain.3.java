package com.taltatia.citizencalcultor;

import android.util.Log;

// Percentage handling and the waiting-operation logic that applies the pending operator
// to the current operand.
public class Lal_CalculatorBrain {

    private double mOperand;
    private String mWaitingOperator;


    private double persontage_value;


    private double mWaitingOperand;


    String old_operator;
    private double old_second_oldest_value;
    private double second_oldest_value;
    private double third_oldest_value;
    private double first_oldest_value;
    private double old_first_oldest_value;
    private double fourth_oldest_value;
    private double Last_per_value;



    private String after_check_operator;


    private double mGT = 0.0;


    String new_latest_new_operator;
    String flag_new_latest_new_operator_add;
    String flag_new_latest_new_operator_sub;


    private double main_mWaitingOperand;
    private String main_mWaitingOperator;

    public static String new_operator;

    public double new_mOperand_addtion;
    public double new_mOperand_subtration;



    public boolean MUFlag = false;
    public boolean PerExtra = false;
    public int PerExtra_Operator_Flag = 0;
    public boolean PerExtra_after_equalto = false;



    public boolean PerFlag = false;
    public double PerResult = 0.0;

    int count_persontage = 0;


    public boolean flag_only_add_per = false;
    public boolean flag_only_add_per_add = false;
    public boolean flag_only_add_per_sub = false;
    public double flag_only_add_per_value = 0.0;


    public boolean flag_sub_sub_value = false;


    public int operatorFlag = 0;
    public boolean operationFlag = false;
    public boolean sameFlag = false;
    public int newExtraFlag_operatorFlag = 0;
    public int operatorFlagExtra = 0;
    public int operatorFlagExtra_sub = 0;

    public static double after_check_new_latest_value;

    private double new_latest_second_value = 0.0;
    private double new_latest_second_value_extra = 0.0;
    private double new_latest_value = 0.0;





    public double subtration_old_value = 0.0;

    /**
     * Applies a pending operator to the current operand treated as a percentage. The pending
     * operator must already be set: a null one throws, the catch prints the stack trace, and
     * PerResult, PerFlag and persontage_value keep their old values.
     */
    public void performWaitingOperationPer(String mWaitingOperator) {
        try {

            if (this.mWaitingOperator.equals("+")) {
                if (!PerFlag) {
                    // Adds a percentage of the waiting operand to itself. For example 200 + 10%
                    // gives 200 + (10 / 100) * 200 = 220. Skipped once PerFlag is set, so a
                    // repeated % press does not compound.
                    this.mOperand = this.mWaitingOperand + (this.mOperand / 100) * (this.mWaitingOperand);


                }
                // The result becomes the waiting operand and the new operator becomes the pending
                // one, so the next operator chains onto the percentage result.
                this.mWaitingOperator = mWaitingOperator;
                this.mWaitingOperand = this.mOperand;
                operationFlag = false;

                // After a "%" check the operand is rebuilt from new_latest_second_value and
                // new_latest_value, for example 50 + (50 * 20) / 100 = 60. Otherwise it is cleared
                // to 0.0 so the next input starts fresh.
                if (after_check_operator.equals("%")) {

                    if (new_latest_second_value != 0.0) {
                        this.mOperand = new_latest_second_value + ((new_latest_second_value * new_latest_value) / 100);

                        flag_only_add_per_value = new_latest_second_value;
                        flag_new_latest_new_operator_add = new_latest_new_operator;
                        flag_only_add_per = true;
                        flag_only_add_per_add = true;

                    } else {
                        this.mOperand = 0.0;
                    }
                } else {
                    this.mOperand = 0.0;
                }
            } else if (this.mWaitingOperator.equals("-")) {

                if (!PerFlag) {
                    // Subtracts a percentage of the waiting operand from itself. For example 200 -
                    // 10% gives 200 - (10 / 100) * 200 = 180.
                    this.mOperand = this.mWaitingOperand - (this.mOperand / 100) * (this.mWaitingOperand);


                }
                this.mWaitingOperator = mWaitingOperator;
                this.mWaitingOperand = this.mOperand;
                operationFlag = false;

                if (after_check_operator.equals("%")) {
                    if (new_latest_second_value != 0.0) {

                        // Same as the "+" branch but subtracting, for example 50 - (50 * 20) / 100
                        // = 40. It sets the sub flag rather than the add flag.
                        this.mOperand = new_latest_second_value - ((new_latest_second_value * new_latest_value) / 100);
                        flag_only_add_per_value = new_latest_second_value;
                        flag_new_latest_new_operator_sub = new_latest_new_operator;
                        flag_only_add_per = true;
                        flag_only_add_per_sub = true;


                    } else {
                        this.mOperand = 0.0;
                    }
                } else {
                    this.mOperand = 0.0;
                }

            } else if (this.mWaitingOperator.equals("MU")) {
                if (!PerFlag) {
                    // Finds the amount that the waiting operand is after removing this percentage.
                    // For example 80 with 20 gives 80 / (100 - 20) * 100 = 100. An operand of 100
                    // divides by zero, which with doubles gives Infinity rather than an exception.
                    this.mOperand = this.mWaitingOperand / (100 - this.mOperand) * 100;


                }
                this.mWaitingOperator = mWaitingOperator;
                this.mWaitingOperand = this.mOperand;


            } else if (this.mWaitingOperator.equals("x")) {
                if (!PerFlag) {


                    // Takes a percentage of the waiting operand, for example 200 x 10% gives 200 *
                    // 0.1 = 20.
                    this.mOperand = this.mWaitingOperand * (this.mOperand / 100);

                    // When the previous operator was not "x", the waiting operand is saved as
                    // main_mWaitingOperand. performWaitingOperation combines with it later when
                    // PerExtra is set.
                    if (old_operator.equals("x")) {
                        new_latest_second_value_extra = this.mOperand;

                    } else {

                        main_mWaitingOperand = this.mWaitingOperand;
                        new_latest_second_value_extra = this.mOperand;
                        flag_sub_sub_value = true;

                    }
                    flag_only_add_per_value = this.mWaitingOperand;
                    mGT = this.mOperand;

                    operatorFlag = 3;
                }
                else {
                    if (PerFlag) {
                        // On a repeated % press, the stored percentage result is applied to the
                        // waiting operand instead of the typed operand.
                        this.mOperand = this.mWaitingOperand * (PerResult / 100);

                        if(count_persontage >=2 && flag_only_add_per && flag_only_add_per_add){

                            flag_only_add_per_value = new_latest_second_value;
                            flag_new_latest_new_operator_add = new_latest_new_operator;
                        }
                        else {
                            if (new_operator.equals("x") && after_check_operator.equals("%")) {

                                third_oldest_value = this.mWaitingOperand;

                            }
                        }

                    }

                }
                operationFlag = false;
                // Marks that a multiplied percentage is pending. performWaitingOperation then
                // combines with main_mWaitingOperator and main_mWaitingOperand instead of the
                // normal chain.
                PerExtra = true;
                PerExtra_after_equalto = true;

            } else if (this.mWaitingOperator.equals("/")) {
                // Division is done only for a non-zero operand. A zero operand leaves mOperand
                // unchanged, but the special percentage fields below are still set.
                if (this.mOperand != 0) {
                    if (!PerFlag) {

                        double temp = this.mOperand;

                        Log.e("mOperand", "True=== " + this.mOperand);
                        if (mOperand == this.mWaitingOperand) {

                            // When the operand equals the waiting operand the result is 100 /
                            // operand, for example 50 gives 2.
                            this.mOperand = 100 / this.mWaitingOperand;
                        } else {
                            if (Last_per_value == 0.0) {

                                // Gives which amount new_latest_value percent of the waiting
                                // operand matches. For example (100 / 25) * 10 = 40. A
                                // new_latest_value of 0.0 gives Infinity.
                                this.mOperand = (100 / new_latest_value) * this.mWaitingOperand;
                            } else {

                                this.mOperand = (100 / new_latest_value) * Last_per_value;


                            }
                        }
                        // The typed operand, not the division result, is kept as the next waiting
                        // operand.
                        this.mWaitingOperand = temp;


                    } else if (PerFlag) {
                        this.mOperand = PerResult / (this.mWaitingOperand / 100);


                    }
                    operationFlag = false;
                }

                special_persontage_flag = true;
                special_persontage_value = this.mWaitingOperand;

            }
            // Whatever branch ran, its result is recorded as the percentage result. Setting
            // PerFlag makes a later % press reuse PerResult instead of recomputing.
            PerResult = this.mOperand;
            PerFlag = true;
            persontage_value = this.mOperand;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean special_persontage_flag = false;
    private double special_persontage_value = 0.0;

    /**
     * Applies the pending operator to the current operand. It uses three paths: a pending
     * percentage (PerExtra), a repeated equals (sameFlag), or plain chaining.
     */
    public void performWaitingOperation() {

        operationFlag = false;
        if (PerExtra) {
            // main_mWaitingOperator must be set, which the "x" percentage branch does not
            // guarantee. A null value throws here, because this method has no catch.
            if (main_mWaitingOperator.equals("+")) {

                this.mOperand = main_mWaitingOperand + this.mOperand;
                // A "+" keeps an existing flag of 2, 3 or 4 and only sets 1 when none of those is
                // set. The earlier operator type survives a following addition.
                if (PerExtra_Operator_Flag == 2) {
                    PerExtra_Operator_Flag = 2;
                } else if (PerExtra_Operator_Flag == 3) {
                    PerExtra_Operator_Flag = 3;
                } else if (PerExtra_Operator_Flag == 4) {
                    PerExtra_Operator_Flag = 4;
                } else {
                    PerExtra_Operator_Flag = 1;
                }


            } else if (main_mWaitingOperator.equals("-")) {
                this.mOperand = main_mWaitingOperand - this.mOperand;
                PerExtra_Operator_Flag = 2;
            } else if (main_mWaitingOperator.equals("x")) {
                this.mOperand = main_mWaitingOperand * this.mOperand;
                PerExtra_Operator_Flag = 3;
            } else if (main_mWaitingOperator.equals("/")) {
                // Division by zero is skipped. The operand is left as typed and the flag is not
                // set.
                if (this.mOperand != 0) {
                    this.mOperand = main_mWaitingOperand / this.mOperand;
                    PerExtra_Operator_Flag = 4;
                }
            }
            subtration_old_value = this.mOperand;
        } else {
            if (sameFlag) {

                // Repeated "=" after addition reapplies the last added amount. Which stored value
                // is used depends on newExtraFlag_operatorFlag.
                if (operatorFlag == 1 && new_operator.equals("=")) {

                    if (old_operator.equals("+") && PerExtra_Operator_Flag == 0) {
                        this.new_mOperand_addtion = this.mOperand;
                        if (newExtraFlag_operatorFlag == 1) {
                            this.mOperand = this.new_mOperand_addtion + mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 0;
                        } else if (newExtraFlag_operatorFlag == 0) {
                            this.mOperand = this.new_mOperand_addtion + old_first_oldest_value;
                            operatorFlagExtra = 3;
                        } else {
                            this.mOperand = this.new_mOperand_addtion + mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 0;
                        }

                    }


                    else if (old_operator.equals("-") && PerExtra_Operator_Flag == 0) {
                        this.new_mOperand_subtration = this.mOperand;
                        if (newExtraFlag_operatorFlag == 1) {
                            this.mOperand = this.new_mOperand_subtration - mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 1;

                        } else if (newExtraFlag_operatorFlag == 0) {
                            this.mOperand = this.new_mOperand_subtration - old_second_oldest_value;
                            operatorFlagExtra = 3;
                        } else {
                            this.mOperand = this.new_mOperand_subtration - mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 1;
                        }

                    } else if (new_mOperand_addtion != 0.0 && new_mOperand_addtion != 0.0) {
                        this.mOperand = new_mOperand_addtion + this.mOperand;


                    } else {

                        if (old_operator.equals("-")) {
                            this.new_mOperand_subtration = this.mOperand;
                            this.mOperand = this.new_mOperand_subtration - mWaitingOperand;
                            operatorFlagExtra = 2;
                        } else {
                            this.mOperand = mWaitingOperand + first_oldest_value;
                            operatorFlagExtra = 4;
                        }
                    }
                } else if (operatorFlag == 2 && new_operator.equals("=")) {

                    if (old_operator.equals("-") && PerExtra_Operator_Flag == 0) {

                        this.new_mOperand_subtration = this.mOperand;
                        // The repeated subtraction result is negated
                        this.mOperand = -(this.new_mOperand_subtration - old_second_oldest_value);

                        operatorFlagExtra = 1;
                        operatorFlagExtra_sub = 1;

                    } else if (new_mOperand_subtration != 0.0 && new_mOperand_subtration != 0.0) {

                        this.mOperand = this.mOperand - new_mOperand_subtration;

                    } else {

                        if (old_operator.equals("+")) {
                            this.mOperand = this.mOperand + mWaitingOperand;
                            operatorFlagExtra = 4;
                        } else if (old_operator.equals("-")) {
                            this.mOperand = this.mOperand - second_oldest_value;
                            operatorFlagExtra = 2;
                        }
                    }

                } else {
                    // After a "Check" operator the operand is replaced by the static value
                    // recorded for it.
                    if (old_operator.equals("Check")) {
                        this.mOperand = after_check_new_latest_value;
                    }
                }

                if (mWaitingOperator.equals("+")) {

                    old_first_oldest_value = this.mOperand;

                    // operatorFlagExtra 1 means the repeated-equals step above already produced
                    // the result. Returning stops the pending "+" from being added a second time.
                    if (operatorFlagExtra == 1) {
                        return;
                    } else if (operatorFlagExtra == 0) {

                        if (third_oldest_value == 0.0) {

                            // Records the amount for later repeated equals. A third_oldest_value
                            // of 0.0 is treated as not set, so the percentage result is used
                            // instead.
                            first_oldest_value = PerResult;
                        } else {

                            first_oldest_value = third_oldest_value;
                        }


                        this.mOperand = mWaitingOperand + this.mOperand;
                        operatorFlag = 1;
                        return;
                    }

                } else if (mWaitingOperator.equals("-")) {

                    old_second_oldest_value = this.mOperand;

                    if (operatorFlagExtra == 1) {
                        return;
                    } else if (operatorFlagExtra == 0) {

                        // The subtrahend is kept so that repeated "=" can subtract it again.
                        second_oldest_value = this.mOperand;
                        this.mOperand = mWaitingOperand - this.mOperand;


                        operatorFlag = 2;
                        return;
                    }


                } else if (mWaitingOperator.equals("x")) {

                    this.mOperand = this.mOperand * mWaitingOperand;
                    // The multiplier is kept for later repeated operations.
                    third_oldest_value = mWaitingOperand;
                    operatorFlag = 3;


                } else if (mWaitingOperator.equals("MU")) {
                    // MU produces no result here. It only raises flags, both locally and in the
                    // shared global class.
                    MUFlag = true;
                    Lal_GlobalClass.MUPressed = true;
                } else if (mWaitingOperator.equals("/")) {
                    if (this.mOperand != 0) {
                        this.mOperand = mWaitingOperand / this.mOperand;
                        operatorFlag = 4;
                        fourth_oldest_value = mWaitingOperand;
                    }
                } else {

                    if (operatorFlag == 1 && PerExtra_Operator_Flag == 0) {
                        if (old_operator.equals("+")
                                ) {
                            if (new_operator.equals("=")) {
                                this.mOperand += first_oldest_value;


                            }
                        }
                    }
                }

            } else {
                // The plain path clears operatorFlag so that a later repeated equals starts
                // without history.
                operatorFlag = 0;
                if (mWaitingOperator.equals("+")) {
                    this.mOperand = this.mWaitingOperand + this.mOperand;
                } else if (mWaitingOperator.equals("-")) {
                    this.mOperand = this.mWaitingOperand - this.mOperand;
                } else if (mWaitingOperator.equals("x")) {
                    this.mOperand = this.mWaitingOperand * this.mOperand;
                } else if (mWaitingOperator.equals("MU")) {
                    MUFlag = true;
                    Lal_GlobalClass.MUPressed = true;
                } else if (mWaitingOperator.equals("/")) {
                    if (this.mOperand != 0) {
                        this.mOperand = this.mWaitingOperand / this.mOperand;
                    }
                }
            }
        }

    }
}
