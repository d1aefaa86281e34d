package com.sybedor.shangcheng.model;

/** Reply of flow.php step=consignee action=region; one element of the list it returns. Nothing reads its fields yet. */
public class ProvidenceModel {
}
