package com.ai.aif.msgframe.producer.mq.db;

/**
 * The model a database producer is created with.
 */
public class DBProducerModel {
}
