#!/usr/bin/env bash
# Drops and creates database DBNAME (default fk) on the MariaDB server and loads schema.sql and data.sql into it.
# Server: MARIADB_HOST (127.0.0.1), MARIADB_PORT (3306), MARIADB_USER (root), MARIADB_PASSWORD (empty).
set -e
DB="${1:-fk}"
DIR="$(cd "$(dirname "$0")" && pwd)"
CLIENT="$(command -v mariadb || command -v mysql)"
MYSQL_PWD="${MARIADB_PASSWORD:-}" ; export MYSQL_PWD
run() { "$CLIENT" -h "${MARIADB_HOST:-127.0.0.1}" -P "${MARIADB_PORT:-3306}" -u "${MARIADB_USER:-root}" --default-character-set=utf8mb4 "$@"; }
run -e "DROP DATABASE IF EXISTS \`$DB\`; CREATE DATABASE \`$DB\` CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci"
run "$DB" < "$DIR/schema.sql"
run "$DB" < "$DIR/data.sql"
echo "database $DB created"
