#!/usr/bin/env python3
"""Builds the bundled word databases from their SQL text.

Usage: python3 build/make_db.py SQL_DIR OUT_DIR

Each SQL_DIR/<name>.sql becomes OUT_DIR/<name>.sqlite (an old file is deleted first), e.g.
src/main/sql/vocal_db.sql -> vocal_db.sqlite and mapping.sql -> mapping.sqlite, the assets that
DatabaseInitializer copies on first start.
"""
import glob
import os
import sqlite3
import sys


def make_db(sql_path, db_path):
    if os.path.exists(db_path):
        os.remove(db_path)
    with open(sql_path, encoding="utf-8") as f:
        script = f.read()
    con = sqlite3.connect(db_path)
    try:
        con.executescript(script)
        con.commit()
    except sqlite3.Error:
        con.close()
        os.remove(db_path)  # no half-built asset is left behind
        raise
    con.close()


def main(argv):
    if len(argv) != 3:
        sys.exit("usage: make_db.py SQL_DIR OUT_DIR")
    sql_dir, out_dir = argv[1], argv[2]
    os.makedirs(out_dir, exist_ok=True)
    sql_files = sorted(glob.glob(os.path.join(sql_dir, "*.sql")))
    if not sql_files:
        sys.exit("make_db.py: no .sql files in " + sql_dir)
    for sql_path in sql_files:
        name = os.path.splitext(os.path.basename(sql_path))[0]
        make_db(sql_path, os.path.join(out_dir, name + ".sqlite"))


if __name__ == "__main__":
    main(sys.argv)
